/*
 * Registers the alarm ViewModel factory in a Dagger map keyed by ViewModel class, and builds a
 * ViewModelFactory that scopes ViewModels to the alarmFlow navigation graph's back stack entry, so
 * screens in that graph share them. The map filled by bindFactory is the creators map handed to
 * that factory.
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

/**
 * The module for injecting the ResponseFragment.
 */
@Module
abstract class ResponseFragmentModule {

    /**
     * Provide the nav graph level ViewModel ([AlarmViewModel]).
     */
    @Binds
    @IntoMap
    @ViewModelKey(AlarmViewModel::class)
    abstract fun bindFactory(factory: AlarmViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    companion object {

        /**
         * Provide the nav graph level [ViewModelFactory] for [ResponseFragment].
         */
        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: ResponseFragment,
            creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // This runs only when the Lazy is first read, because the nav controller is found
            // through the attached fragment. getBackStackEntry throws if alarmFlow is not on the
            // back stack.
            val owner = fragment.findNavController().getBackStackEntry(R.id.alarmFlow)
            ViewModelFactory(creators, owner, fragment.arguments)
        }

    }
}
