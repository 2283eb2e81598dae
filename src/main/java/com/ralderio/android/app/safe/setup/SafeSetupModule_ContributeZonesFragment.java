/*
 * Registers how Dagger injects ZonesFragment. Its subcomponent factory is bound into the
 * class-keyed map of AndroidInjector factories, and each injection builds a subcomponent from
 * ZonesFragmentModule and SetupFlowViewModelModule.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeSetupModule_ContributeZonesFragment.ZonesFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeZonesFragment {
  private SafeSetupModule_ContributeZonesFragment() {}

  /**
   * The ZonesFragment class key is what the injector lookup matches on.
   */
  @Binds
  @IntoMap
  @ClassKey(ZonesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZonesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ZonesFragmentModule.class,
      SetupFlowViewModelModule.class
  })
  public interface ZonesFragmentSubcomponent extends AndroidInjector<ZonesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZonesFragment> {}
  }
}
