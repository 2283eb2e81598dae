/*
 * Registers, in a map keyed by class, the factory of a subcomponent that injects
 * InviteContactsFragment; that subcomponent's bindings come from InviteContactsFragmentModule and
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
  subcomponents = MoreModule_ContributeInviteContactsFragment.InviteContactsFragmentSubcomponent.class
)
public abstract class MoreModule_ContributeInviteContactsFragment {
  /**
   * Private so the module is never instantiated; its abstract binding needs no instance.
   */
  private MoreModule_ContributeInviteContactsFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector.Factory map under
   * InviteContactsFragment.class, so injecting that fragment class finds it there.
   */
  @Binds
  @IntoMap
  @ClassKey(InviteContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteContactsFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      InviteContactsFragmentModule.class,
      PropertySettingsViewModelModule.class
    }
  )
  public interface InviteContactsFragmentSubcomponent extends AndroidInjector<InviteContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteContactsFragment> {}
  }
}
