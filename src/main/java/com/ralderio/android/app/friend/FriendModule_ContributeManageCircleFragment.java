/*
 * Registers a Dagger Android subcomponent that injects ManageCircleFragment. Its factory is stored
 * in the injector map under the fragment's class, and the subcomponent combines
 * FriendViewModelModule with ManageCircleFragmentModule.
 */
package com.ralderio.android.app.friend;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FriendModule_ContributeManageCircleFragment.ManageCircleFragmentSubcomponent.class)
public abstract class FriendModule_ContributeManageCircleFragment {
  private FriendModule_ContributeManageCircleFragment() {}

  /**
   * The class key must be the fragment's own class, because lookup at injection time uses the
   * runtime class of the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageCircleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageCircleFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      FriendViewModelModule.class,
      ManageCircleFragmentModule.class
  })
  public interface ManageCircleFragmentSubcomponent extends AndroidInjector<ManageCircleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageCircleFragment> {}
  }
}
