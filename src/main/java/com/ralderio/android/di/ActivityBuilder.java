/*
 * Registers dagger.android injectors for the two activities, each built with its own module, so
 * AndroidInjection can inject them by class.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.auth.AuthActivity;
import com.ralderio.android.app.auth.AuthModule;
import com.ralderio.android.app.main.MainActivity;
import com.ralderio.android.app.main.MainActivityModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {

    @ContributesAndroidInjector(modules = AuthModule.class)
    abstract AuthActivity contributeAuthActivity();

    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity contributeMainActivity();
}
