/*
 * Makes PreSetupFragment injectable through dagger.android by binding its subcomponent Factory
 * into the class-keyed injector map.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SafeSetupModule_ContributePreSetupFragment.PreSetupFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributePreSetupFragment {
  private SafeSetupModule_ContributePreSetupFragment() {}

  /**
   * Injecting a PreSetupFragment looks up this class key to find the factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PreSetupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreSetupFragmentSubcomponent.Factory builder);

  /**
   * PreSetupFragmentModule and SetupFlowViewModelModule are installed only in this subcomponent,
   * alongside the parent's bindings.
   */
  @Subcomponent(
      modules = {
        PreSetupFragmentModule.class,
        SetupFlowViewModelModule.class
      })
  public interface PreSetupFragmentSubcomponent extends AndroidInjector<PreSetupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreSetupFragment> {}
  }
}
