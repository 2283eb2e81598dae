/*
 * Dagger module binding SetupFragment as the Fragment type for injection.
 */
package com.ralderio.android.app.safe.setup

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

@Module
abstract class SetupFragmentModule {
    @Binds
    abstract fun bindFragment(setupFragment: SetupFragment): Fragment
}
