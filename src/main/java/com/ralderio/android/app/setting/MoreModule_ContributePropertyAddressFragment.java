package com.ralderio.android.app.setting;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MoreModule_ContributePropertyAddressFragment.PropertyAddressFragmentSubcomponent.class
)
public abstract class MoreModule_ContributePropertyAddressFragment {
  private MoreModule_ContributePropertyAddressFragment() {}

  /**
   * The map key must match the fragment class exactly, because lookup is by the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(PropertyAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertyAddressFragmentSubcomponent.Factory builder);

  /**
   * PropertySettingsViewModelModule is also listed by the sibling settings subcomponents.
   */
  @Subcomponent(
    modules = {
      PropertyAddressFragmentModule.class,
      PropertySettingsViewModelModule.class
    }
  )
  public interface PropertyAddressFragmentSubcomponent extends AndroidInjector<PropertyAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PropertyAddressFragment> {}
  }
}
