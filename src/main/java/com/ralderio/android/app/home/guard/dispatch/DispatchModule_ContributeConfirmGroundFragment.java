/*
 * Registers injection for ConfirmGroundFragment, a type from the ground package. Its subcomponent
 * factory goes into the class-keyed injector map, so requests for that class are served by a
 * ConfirmGroundFragmentSubcomponent.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.home.guard.ground.ConfirmGroundFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DispatchModule_ContributeConfirmGroundFragment.ConfirmGroundFragmentSubcomponent.class
)
public abstract class DispatchModule_ContributeConfirmGroundFragment {
  private DispatchModule_ContributeConfirmGroundFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmGroundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmGroundFragmentSubcomponent.Factory builder);

  /**
   * Bindings available during injection come from ConfirmGroundFragmentModule,
   * DispatchViewModelModule and the parent graph; a dependency outside these will not resolve.
   */
  @Subcomponent(
      modules = {
          ConfirmGroundFragmentModule.class,
          DispatchViewModelModule.class
      }
  )
  public interface ConfirmGroundFragmentSubcomponent extends AndroidInjector<ConfirmGroundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmGroundFragment> {}
  }
}
