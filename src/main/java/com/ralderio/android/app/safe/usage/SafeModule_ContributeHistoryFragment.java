/*
 * Adds a HistoryFragment entry to the map of Android injector factories, keyed by
 * HistoryFragment.class. When such a fragment is injected, the bound factory creates a
 * HistoryFragmentSubcomponent whose bindings come from HistoryFragmentModule.
 */
package com.ralderio.android.app.safe.usage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.class)
public abstract class SafeModule_ContributeHistoryFragment {
  private SafeModule_ContributeHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new subcomponent from this factory, so the subcomponent's scoped
   * objects live only as long as that one subcomponent.
   */
  @Subcomponent(modules = HistoryFragmentModule.class)
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
  }
}
