/*
 * Registers injection for DispatchPreferenceFragment. Its subcomponent factory is bound into the
 * injector map under the fragment's class, and each injection creates a subcomponent from
 * DispatchPreferenceFragmentModule and DispatchViewModelModule.
 */
package com.ralderio.android.app.home.guard.dispatch;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DispatchModule_ContributeDispatchPreferenceFragment.DispatchPreferenceFragmentSubcomponent.class
)
public abstract class DispatchModule_ContributeDispatchPreferenceFragment {
  private DispatchModule_ContributeDispatchPreferenceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DispatchPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DispatchPreferenceFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          DispatchPreferenceFragmentModule.class,
          DispatchViewModelModule.class
      }
  )
  public interface DispatchPreferenceFragmentSubcomponent extends AndroidInjector<DispatchPreferenceFragment> {
    // The fragment instance is the only input: AndroidInjector.Factory's create receives it and
    // returns the subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DispatchPreferenceFragment> {}
  }
}
