/*
 * Dagger module that registers SummaryViewModel.Factory in the multibound map under the
 * SummaryViewModel key. It also provides the fragment-qualified ViewModelFactory that is injected
 * into AlarmCancelledFragment.
 */
package com.ralderio.android.app.safe.usage

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey
import com.ralderio.android.findNavHost
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class AlarmCancelledFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(SummaryViewModel::class)
    abstract fun bindFactory(factory: SummaryViewModel.Factory): ViewModelAssistedFactory<out ViewModel>


    @Module
    companion object {
        @FragmentQualifier
        @Provides
        @JvmStatic
        fun provideFragmentViewModelFactory(
            fragment: AlarmCancelledFragment,
            creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            val owner: SavedStateRegistryOwner = fragment

            val defaultArgs = Bundle()
            // requireParentFragment throws IllegalStateException if the nav host has no parent
            // fragment, so this fragment must sit inside a nested nav host.
            val parentFragment = fragment.findNavHost().requireParentFragment()

            defaultArgs.putAll(parentFragment.arguments ?: Bundle())
            // The fragment's arguments go in last, so on a duplicate key they replace the parent's
            // value: parent "id"=1 and fragment "id"=2 give 2.
            defaultArgs.putAll(fragment.arguments ?: Bundle())

            return ViewModelFactory(creators, owner, defaultArgs)
        }
    }

}
