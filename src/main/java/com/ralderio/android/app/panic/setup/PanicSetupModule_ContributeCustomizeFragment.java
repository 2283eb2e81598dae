/*
 * Gives CustomizeFragment dagger.android injection; the class-keyed entry below exists only in a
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
 * Registers the CustomizeFragment injector, keyed by its class, with CustomizeFragmentModule installed in
 * the subcomponent.
 */
@Module(
    subcomponents = PanicSetupModule_ContributeCustomizeFragment.CustomizeFragmentSubcomponent.class
)
public abstract class PanicSetupModule_ContributeCustomizeFragment {
  /**
   * Never constructed; only the annotations are read.
   */
  private PanicSetupModule_ContributeCustomizeFragment() {
  }

  /**
   * Puts the subcomponent Factory into the multibound injector-factory map under
   * CustomizeFragment.class, so a lookup by that class returns it.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomizeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomizeFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CustomizeFragmentModule.class
  )
  public interface CustomizeFragmentSubcomponent extends AndroidInjector<CustomizeFragment> {
    /**
     * Its create takes the fragment and returns the AndroidInjector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomizeFragment> {
    }
  }
}
