/*
 * Maps AuthActivity's class to the factory of a subcomponent built with AuthModule, inside a
 * multibound map of injector factories. Injecting an AuthActivity looks up its class in that map
 * and gets the injector that fills its fields.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.auth.AuthActivity;
import com.ralderio.android.app.auth.AuthModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_ContributeAuthActivity.AuthActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeAuthActivity {
    private ActivityBuilder_ContributeAuthActivity() {}

    /**
     * Map keys must be unique, so a second binding keyed by AuthActivity would fail the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(AuthActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthActivitySubcomponent.Factory builder);

    @dagger.Subcomponent(modules = {AuthModule.class})
    public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthActivity> {}
    }
}
