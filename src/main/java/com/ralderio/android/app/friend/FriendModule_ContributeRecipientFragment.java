/*
 * Registers a Dagger Android subcomponent for RecipientFragment. The factory goes into the
 * injector map keyed by RecipientFragment, and the subcomponent uses FriendViewModelModule and
 * RecipientFragmentModule.
 */
package com.ralderio.android.app.friend;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FriendModule_ContributeRecipientFragment.RecipientFragmentSubcomponent.class)
public abstract class FriendModule_ContributeRecipientFragment {
  private FriendModule_ContributeRecipientFragment() {}

  /**
   * Binds the subcomponent's factory as the AndroidInjector.Factory used whenever a
   * RecipientFragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipientFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecipientFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      FriendViewModelModule.class,
      RecipientFragmentModule.class
  })
  public interface RecipientFragmentSubcomponent extends AndroidInjector<RecipientFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientFragment> {}
  }
}
