/*
 * Provides two ViewModelFactory variants built from the same creators map and told apart by
 * qualifier. The fragment-qualified one is scoped to the injected fragment and passes its
 * arguments on. The activity-qualified one is scoped to the hosting activity.
 */
package com.ralderio.android.app.safe.setup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.ActivityQualifier
import com.ralderio.android.di.FragmentQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SetupViewModelFactoryModule {

    @Module
    companion object {
        @FragmentQualifier
        @JvmStatic
        @Provides
        fun provideFragmentViewModelFactory(
            fragment: Fragment,
            creators: Map<Class<out ViewModel>, @kotlin.jvm.JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            return ViewModelFactory(creators, fragment, fragment.arguments)
        }

        @ActivityQualifier
        @JvmStatic
        @Provides
        fun provideActivityViewModelFactory(
            fragment: Fragment,
            creators: Map<Class<out ViewModel>, @kotlin.jvm.JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            // requireActivity throws IllegalStateException if the fragment is not attached. Unlike
            // the fragment variant, no arguments are passed here.
            return ViewModelFactory(creators, fragment.requireActivity(), null)
        }
    }
}
