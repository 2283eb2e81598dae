/*
 * Registers a Dagger Android subcomponent for ManageFriendsFragment. Its factory goes into the
 * class-keyed injector map, and the subcomponent draws its bindings from FriendViewModelModule and
 * ManageFriendsFragmentModule.
 */
package com.ralderio.android.app.friend;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FriendModule_ContributeManageFriendsFragment.ManageFriendsFragmentSubcomponent.class)
public abstract class FriendModule_ContributeManageFriendsFragment {
  /**
   * The private constructor stops instantiation; Dagger only reads the annotations on this class.
   */
  private FriendModule_ContributeManageFriendsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ManageFriendsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageFriendsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      FriendViewModelModule.class,
      ManageFriendsFragmentModule.class
  })
  public interface ManageFriendsFragmentSubcomponent extends AndroidInjector<ManageFriendsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageFriendsFragment> {}
  }
}
