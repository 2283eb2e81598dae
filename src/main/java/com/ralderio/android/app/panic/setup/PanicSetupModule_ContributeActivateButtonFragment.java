/*
 * Gives ActivateButtonFragment dagger.android injection; the class-keyed entry below exists only
 * in a graph that installs this module.
 */
package com.ralderio.android.app.panic.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the ActivateButtonFragment injector, keyed by its class, with ActivateButtonFragmentModule installed in
 * the subcomponent.
 */
@Module(
    subcomponents = PanicSetupModule_ContributeActivateButtonFragment.ActivateButtonFragmentSubcomponent.class
)
public abstract class PanicSetupModule_ContributeActivateButtonFragment {
  /**
   * Never constructed; only the annotations are read.
   */
  private PanicSetupModule_ContributeActivateButtonFragment() {
  }

  /**
   * Puts the subcomponent Factory into the multibound injector-factory map under
   * ActivateButtonFragment.class, so a lookup by that class returns it.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivateButtonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivateButtonFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ActivateButtonFragmentModule.class
  )
  public interface ActivateButtonFragmentSubcomponent extends AndroidInjector<ActivateButtonFragment> {
    /**
     * Its create takes the fragment and returns the AndroidInjector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivateButtonFragment> {
    }
  }
}
