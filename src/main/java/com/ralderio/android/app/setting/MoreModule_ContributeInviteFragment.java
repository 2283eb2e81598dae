/*
 * Registers, in a map keyed by class, the factory of a subcomponent that injects InviteFragment,
 * with bindings from InviteFragmentModule and PropertySettingsViewModelModule.
 */
package com.ralderio.android.app.setting;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MoreModule_ContributeInviteFragment.InviteFragmentSubcomponent.class
)
public abstract class MoreModule_ContributeInviteFragment {
  /**
   * Private so the module is never instantiated; the abstract binding needs no instance.
   */
  private MoreModule_ContributeInviteFragment() {}

  /**
   * Adds the subcomponent factory to the AndroidInjector.Factory map under InviteFragment.class,
   * the key used to find it when that fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(InviteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      InviteFragmentModule.class,
      PropertySettingsViewModelModule.class
    }
  )
  public interface InviteFragmentSubcomponent extends AndroidInjector<InviteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteFragment> {}
  }
}
