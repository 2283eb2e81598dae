/*
 * Registers a NameFragment injector with dagger.android: the fragment class maps to the Factory of
 * a subcomponent built from its own module and the shared setup module.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SafeSetupModule_ContributeNameFragment.NameFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeNameFragment {
  private SafeSetupModule_ContributeNameFragment() {
  }

  /**
   * Injection looks up NameFragment.class in the injector map to reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NameFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          NameFragmentModule.class,
          SetupFlowViewModelModule.class
      }
  )
  public interface NameFragmentSubcomponent extends AndroidInjector<NameFragment> {
    // create(fragment) builds a new subcomponent for each fragment instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NameFragment> {
    }
  }
}
