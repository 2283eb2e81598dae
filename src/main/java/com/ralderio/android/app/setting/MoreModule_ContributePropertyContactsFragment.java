package com.ralderio.android.app.setting;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MoreModule_ContributePropertyContactsFragment.PropertyContactsFragmentSubcomponent.class
)
public abstract class MoreModule_ContributePropertyContactsFragment {
  private MoreModule_ContributePropertyContactsFragment() {}

  /**
   * A second binding under PropertyContactsFragment.class in the same map would be a duplicate-key
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(PropertyContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertyContactsFragmentSubcomponent.Factory builder);

  /**
   * Each injection gets its own subcomponent instance built from these two modules.
   */
  @Subcomponent(
    modules = {
      PropertyContactsFragmentModule.class,
      PropertySettingsViewModelModule.class
    }
  )
  public interface PropertyContactsFragmentSubcomponent extends AndroidInjector<PropertyContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PropertyContactsFragment> {}
  }
}
