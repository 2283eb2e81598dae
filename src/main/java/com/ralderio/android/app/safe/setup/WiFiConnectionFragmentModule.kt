/*
 * Gives the Wi-Fi connection fragment's subcomponent a ViewModelFactory under ActivityQualifier.
 * The factory stores view models in the hosting activity and passes on the fragment's arguments.
 * It also exposes the fragment as a plain Fragment binding.
 */
package com.ralderio.android.app.safe.setup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.ActivityQualifier
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class WiFiConnectionFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: WiFiConnectionFragment): Fragment

    @Module
    companion object {
        /**
         * Built at injection time. requireActivity throws IllegalStateException if the fragment is
         * not attached to an activity at that moment.
         */
        @JvmStatic
        @Provides
        @ActivityQualifier
        fun provideActivityViewModelFactory(
            fragment: WiFiConnectionFragment,
            creators: Map<Class<out @JvmSuppressWildcards ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) =
            ViewModelFactory(
                creators,
                fragment.requireActivity(),
                fragment.arguments
            )
    }
}
