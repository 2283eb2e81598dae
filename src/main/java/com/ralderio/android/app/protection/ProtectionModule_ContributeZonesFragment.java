/*
 * Registers ZonesFragment the same way as the other protection fragments: its subcomponent factory
 * goes into the class-keyed injector map. The subcomponent combines ZonesFragmentModule with
 * ProtectionViewModelModule.
 */
package com.ralderio.android.app.protection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeZonesFragment.ZonesFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeZonesFragment {
  private ProtectionModule_ContributeZonesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZonesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZonesFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ZonesFragmentModule.class,
          ProtectionViewModelModule.class
      }
  )
  public interface ZonesFragmentSubcomponent extends AndroidInjector<ZonesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ZonesFragment> {}
  }
}
