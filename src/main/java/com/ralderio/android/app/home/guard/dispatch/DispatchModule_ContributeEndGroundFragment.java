/*
 * Registers injection for EndGroundFragment from the ground package by binding its subcomponent
 * factory into the injector map under EndGroundFragment.class.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.home.guard.ground.EndGroundFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DispatchModule_ContributeEndGroundFragment.EndGroundFragmentSubcomponent.class
)
public abstract class DispatchModule_ContributeEndGroundFragment {
  private DispatchModule_ContributeEndGroundFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EndGroundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EndGroundFragmentSubcomponent.Factory builder);

  /**
   * Besides the parent graph, the subcomponent draws on EndGroundFragmentModule and the
   * DispatchViewModelModule that the other dispatch screens in this package also use.
   */
  @Subcomponent(
      modules = {
          EndGroundFragmentModule.class,
          DispatchViewModelModule.class
      }
  )
  public interface EndGroundFragmentSubcomponent extends AndroidInjector<EndGroundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EndGroundFragment> {}
  }
}
