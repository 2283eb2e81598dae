package com.ralderio.android.app.setting;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MoreModule_ContributePropertySettingsFragment.PropertySettingsFragmentSubcomponent.class
)
public abstract class MoreModule_ContributePropertySettingsFragment {
  private MoreModule_ContributePropertySettingsFragment() {}

  /**
   * The map is keyed by class, so only the class key ties this factory to
   * PropertySettingsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PropertySettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertySettingsFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent uses the same view-model module as the other property settings
   * subcomponents.
   */
  @Subcomponent(
    modules = {
      PropertySettingsFragmentModule.class,
      PropertySettingsViewModelModule.class
    }
  )
  public interface PropertySettingsFragmentSubcomponent extends AndroidInjector<PropertySettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PropertySettingsFragment> {}
  }
}
