/*
 * Dagger module for MyHomeNavFragment. It builds the fragment-qualified ViewModelFactory from the
 * multibound map of assisted view-model factories. It adds MyHomeNavViewModel.Factory to that map
 * and supplies an OkHttp Interceptor.
 */
package com.ralderio.android.app.home

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import okhttp3.Interceptor

@Module
abstract class MyHomeNavFragmentModule {

    @Module
    companion object {
        /**
         * Matches the qualifier on fragmentViewModelFactory in MyHomeNavFragment.
         */
        @FragmentQualifier
        @Provides
        @JvmStatic
        fun provideFragmentViewModelFactory(
            fragment: MyHomeNavFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            // The factory gets the whole creator map, the fragment and the fragment's arguments,
            // which may be null when none were set.
            return ViewModelFactory(creators, fragment, fragment.arguments)
        }

        // Passes every ecobee request on unchanged.
        @Provides
        @JvmStatic
        fun provideEcobeeAuthInterceptor(): Interceptor {
            // The anonymous interceptor forwards the original request object to chain.proceed and
            // returns whatever response the rest of the chain produces.
            return object : Interceptor {
                override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
            }
        }
    }

    /**
     * The ViewModelKey makes this assisted factory the map entry that the ViewModelFactory above
     * uses when MyHomeNavViewModel is requested.
     */
    @ViewModelKey(MyHomeNavViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFactory(factory: MyHomeNavViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
