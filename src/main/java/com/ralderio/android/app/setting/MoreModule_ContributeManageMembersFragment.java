/*
 * Registers, in a map keyed by class, the factory of a subcomponent that injects
 * ManageContactsFragment; its modules are ManageContactsFragmentModule, whose
 * provideNavGraphViewModelFactory the factories in this package call, and
 * PropertySettingsViewModelModule.
 */
package com.ralderio.android.app.setting;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MoreModule_ContributeManageMembersFragment.ManageContactsFragmentSubcomponent.class
)
public abstract class MoreModule_ContributeManageMembersFragment {
  /**
   * Private so the module is never instantiated; the abstract binding needs no instance.
   */
  private MoreModule_ContributeManageMembersFragment() {}

  /**
   * The map key is ManageContactsFragment.class, so that fragment class, not one named after
   * members, is what this entry serves.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageContactsFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      ManageContactsFragmentModule.class,
      PropertySettingsViewModelModule.class
    }
  )
  public interface ManageContactsFragmentSubcomponent extends AndroidInjector<ManageContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageContactsFragment> {}
  }
}
