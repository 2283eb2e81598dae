/*
 * Registers a Dagger Android subcomponent for InviteContactsFragment. When that fragment is
 * injected, its factory is looked up by class key and builds a subcomponent from
 * FriendViewModelModule and InviteContactsFragmentModule.
 */
package com.ralderio.android.app.friend;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FriendModule_ContributeInviteContactsFragment.InviteContactsFragmentSubcomponent.class)
public abstract class FriendModule_ContributeInviteContactsFragment {
  private FriendModule_ContributeInviteContactsFragment() {}

  /**
   * Puts the subcomponent factory into the injector map under the InviteContactsFragment class
   * key, which is how injection finds it at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(InviteContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InviteContactsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      FriendViewModelModule.class,
      InviteContactsFragmentModule.class
  })
  public interface InviteContactsFragmentSubcomponent extends AndroidInjector<InviteContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteContactsFragment> {}
  }
}
