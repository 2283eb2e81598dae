/*
 * Makes GroundEndingFragment injectable through dagger.android. The subcomponent factory goes into
 * the injector map under the fragment's class key, and each injection request for that class uses
 * the factory to build a subcomponent.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.home.guard.ground.GroundEndingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DispatchModule_ContributeGroundEndingFragment.GroundEndingFragmentSubcomponent.class)
public abstract class DispatchModule_ContributeGroundEndingFragment {
  private DispatchModule_ContributeGroundEndingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroundEndingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroundEndingFragmentSubcomponent.Factory builder);

  /**
   * The fragment-specific module and DispatchViewModelModule are installed together, so the
   * fragment can receive its own bindings and the dispatch view-model bindings from one graph.
   */
  @Subcomponent(modules = {
      GroundEndingFragmentModule.class,
      DispatchViewModelModule.class
  })
  public interface GroundEndingFragmentSubcomponent extends AndroidInjector<GroundEndingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroundEndingFragment> {}
  }
}
