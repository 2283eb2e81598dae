/*
 * Registers a SetupCompleteFragment injector with dagger.android by binding its subcomponent
 * Factory into the class-keyed injector map.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SafeSetupModule_ContributeSetupCompleteFragment.SetupCompleteFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeSetupCompleteFragment {
  private SafeSetupModule_ContributeSetupCompleteFragment() {}

  /**
   * Keyed by SetupCompleteFragment.class; the same key bound twice in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SetupCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupCompleteFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds these two modules to what its parent provides.
   */
  @Subcomponent(
      modules = {
        SetupCompleteFragmentModule.class,
        SetupFlowViewModelModule.class
      })
  public interface SetupCompleteFragmentSubcomponent extends AndroidInjector<SetupCompleteFragment> {
    // create(fragment) yields one subcomponent per fragment instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupCompleteFragment> {}
  }
}
