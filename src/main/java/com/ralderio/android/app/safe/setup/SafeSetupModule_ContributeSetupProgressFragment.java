/*
 * Registers how Dagger injects SetupProgressFragment. The subcomponent factory goes into the
 * class-keyed map of AndroidInjector factories, so injecting that fragment looks up this entry and
 * builds a subcomponent from SetupProgressFragmentModule and SetupFlowViewModelModule.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeSetupModule_ContributeSetupProgressFragment.SetupProgressFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeSetupProgressFragment {
  private SafeSetupModule_ContributeSetupProgressFragment() {}

  /**
   * No body is needed here: the Factory argument itself becomes the map value under
   * SetupProgressFragment's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(SetupProgressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupProgressFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      SetupProgressFragmentModule.class,
      SetupFlowViewModelModule.class
  })
  public interface SetupProgressFragmentSubcomponent extends AndroidInjector<SetupProgressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupProgressFragment> {}
  }
}
