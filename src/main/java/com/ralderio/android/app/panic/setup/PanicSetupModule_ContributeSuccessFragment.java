/*
 * Gives SuccessFragment dagger.android injection; the class-keyed entry below exists only in a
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
 * Registers the SuccessFragment injector, keyed by its class, with SuccessFragmentModule installed in
 * the subcomponent.
 */
@Module(
    subcomponents = PanicSetupModule_ContributeSuccessFragment.SuccessFragmentSubcomponent.class
)
public abstract class PanicSetupModule_ContributeSuccessFragment {
  /**
   * Never constructed; only the annotations are read.
   */
  private PanicSetupModule_ContributeSuccessFragment() {
  }

  /**
   * Puts the subcomponent Factory into the multibound injector-factory map under
   * SuccessFragment.class, so a lookup by that class returns it.
   */
  @Binds
  @IntoMap
  @ClassKey(SuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuccessFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = SuccessFragmentModule.class
  )
  public interface SuccessFragmentSubcomponent extends AndroidInjector<SuccessFragment> {
    /**
     * Its create takes the fragment and returns its AndroidInjector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuccessFragment> {
    }
  }
}
