/*
 * Dagger module for the alarm fragment's view models. It adds AlarmViewModel.Factory to a
 * multibound map keyed by view model class, and provides a lazily built ViewModelFactory that
 * pairs that map with the alarmFlow back stack entry and the fragment's arguments.
 */
package com.ralderio.android.app.alarm

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class AlarmFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(AlarmViewModel::class)
    abstract fun bindFactory(factory: AlarmViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    companion object {
        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: AlarmFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // Built inside lazy, so findNavController runs only on first access, once the fragment
            // is in a navigation host.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.alarmFlow),
                fragment.arguments
            )
        }
    }
}
