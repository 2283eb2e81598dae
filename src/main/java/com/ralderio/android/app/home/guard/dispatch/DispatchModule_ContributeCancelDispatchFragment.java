/*
 * Registers injection for CancelDispatchFragment. The subcomponent's factory is placed into a map
 * keyed by the fragment class. The subcomponent combines CancelDispatchFragmentModule with
 * DispatchViewModelModule to inject each fragment instance.
 */
package com.ralderio.android.app.home.guard.dispatch;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DispatchModule_ContributeCancelDispatchFragment.CancelDispatchFragmentSubcomponent.class
)
public abstract class DispatchModule_ContributeCancelDispatchFragment {
  private DispatchModule_ContributeCancelDispatchFragment() {}

  /**
   * A lookup by CancelDispatchFragment.class finds this factory; a second entry under the same key
   * would conflict in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(CancelDispatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancelDispatchFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          CancelDispatchFragmentModule.class,
          DispatchViewModelModule.class
      }
  )
  public interface CancelDispatchFragmentSubcomponent extends AndroidInjector<CancelDispatchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelDispatchFragment> {}
  }
}
