/*
 * Gives RegisterFragment dagger.android injection; the class-keyed entry below exists only in a
 * graph that installs this module.
 */
package com.ralderio.android.app.panic.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the RegisterFragment injector, keyed by its class, with RegisterFragmentModule installed in
 * the subcomponent.
 */
@Module(
    subcomponents = PanicSetupModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.class
)
public abstract class PanicSetupModule_ContributeRegisterFragment {
  /**
   * Never constructed; only the annotations are read.
   */
  private PanicSetupModule_ContributeRegisterFragment() {
  }

  /**
   * Puts the subcomponent Factory into the multibound injector-factory map under
   * RegisterFragment.class, so a lookup by that class returns it.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = RegisterFragmentModule.class
  )
  public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
    /**
     * Its create takes the fragment and returns its AndroidInjector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterFragment> {
    }
  }
}
