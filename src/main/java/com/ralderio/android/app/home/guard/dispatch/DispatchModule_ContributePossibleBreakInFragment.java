/*
 * Lets dagger.android inject PossibleBreakInFragment. The subcomponent factory is bound into the
 * injector map keyed by PossibleBreakInFragment.class, and that key is how the injector finds the
 * right factory when the fragment requests injection.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.home.guard.ground.PossibleBreakInFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DispatchModule_ContributePossibleBreakInFragment.PossibleBreakInFragmentSubcomponent.class)
public abstract class DispatchModule_ContributePossibleBreakInFragment {
  private DispatchModule_ContributePossibleBreakInFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PossibleBreakInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PossibleBreakInFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent is created for each injected instance, combining the fragment module with
   * DispatchViewModelModule so the fragment can draw on both modules' bindings.
   */
  @Subcomponent(modules = {
      PossibleBreakInFragmentModule.class,
      DispatchViewModelModule.class
  })
  public interface PossibleBreakInFragmentSubcomponent extends AndroidInjector<PossibleBreakInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PossibleBreakInFragment> {}
  }
}
