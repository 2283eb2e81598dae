/*
 * Contributes ZoneFragment to the class-keyed map of Android injector factories. The mapped
 * factory creates a ZoneFragmentSubcomponent built from ZoneFragmentModule, which then injects the
 * ZoneFragment instance it receives.
 */
package com.ralderio.android.app.safe.usage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeModule_ContributeZoneFragment.ZoneFragmentSubcomponent.class)
public abstract class SafeModule_ContributeZoneFragment {
  private SafeModule_ContributeZoneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ZoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZoneFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ZoneFragmentModule.class)
  public interface ZoneFragmentSubcomponent extends AndroidInjector<ZoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZoneFragment> {}
  }
}
