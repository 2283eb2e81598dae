/*
 * Registers a subcomponent factory for GuardHistoryFragment in a class-keyed map of injector
 * factories. The subcomponent installs GuardHistoryFragmentModule, which supplies the fragment's
 * ViewModelFactory binding.
 */
package com.ralderio.android.app.home.guard.history;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = GuardHistoryModule_ContributeGuardHistoryFragment.GuardHistoryFragmentSubcomponent.class
)
public abstract class GuardHistoryModule_ContributeGuardHistoryFragment {
  private GuardHistoryModule_ContributeGuardHistoryFragment() {}

  /**
   * The ClassKey lets the injector map be searched by the fragment's class to find this Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(GuardHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuardHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GuardHistoryFragmentModule.class
  )
  public interface GuardHistoryFragmentSubcomponent extends AndroidInjector<GuardHistoryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GuardHistoryFragment> {}
  }
}
