/*
 * Declares Dagger bindings for the auth screens on top of BaseModule: a null default-argument
 * bundle, and AuthActivity serving as the SavedStateRegistryOwner.
 */
package com.ralderio.android.app.auth

import android.os.Bundle

import androidx.savedstate.SavedStateRegistryOwner

import com.ralderio.android.app.BaseModule

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [BaseModule::class])
abstract class AuthModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        @Suppress("unused")
        fun provideDefaultArgs(): Bundle? {
            // Anything in this graph that asks for a Bundle? of default arguments receives null.
            return null
        }
    }

    @Binds
    @Suppress("unused")
    abstract fun registryOwner(owner: AuthActivity): SavedStateRegistryOwner
}
