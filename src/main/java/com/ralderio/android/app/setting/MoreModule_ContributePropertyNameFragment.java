package com.ralderio.android.app.setting;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MoreModule_ContributePropertyNameFragment.PropertyNameFragmentSubcomponent.class
)
public abstract class MoreModule_ContributePropertyNameFragment {
  private MoreModule_ContributePropertyNameFragment() {}

  /**
   * The key decides which fragment class this factory serves; a mismatched key leaves
   * PropertyNameFragment without an injector.
   */
  @Binds
  @IntoMap
  @ClassKey(PropertyNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertyNameFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      PropertyNameFragmentModule.class,
      PropertySettingsViewModelModule.class
    }
  )
  public interface PropertyNameFragmentSubcomponent extends AndroidInjector<PropertyNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PropertyNameFragment> {}
  }
}
