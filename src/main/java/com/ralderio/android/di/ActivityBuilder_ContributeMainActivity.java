/*
 * Supplies the subcomponent that injects MainActivity. Its factory is bound into a map keyed by
 * MainActivity.class; dagger.android looks it up there when AndroidInjection.inject receives a
 * MainActivity, and the subcomponent it builds injects the activity using MainActivityModule.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.main.MainActivity;
import com.ralderio.android.app.main.MainActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeMainActivity {
    private ActivityBuilder_ContributeMainActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    @dagger.Subcomponent(modules = {MainActivityModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
