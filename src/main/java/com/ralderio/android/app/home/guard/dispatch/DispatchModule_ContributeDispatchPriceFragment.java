/*
 * Registers injection for DispatchPriceFragment by binding its subcomponent factory into the
 * class-keyed injector map; the subcomponent pairs DispatchPriceFragmentModule with
 * DispatchViewModelModule.
 */
package com.ralderio.android.app.home.guard.dispatch;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DispatchModule_ContributeDispatchPriceFragment.DispatchPriceFragmentSubcomponent.class
)
public abstract class DispatchModule_ContributeDispatchPriceFragment {
  /**
   * The private constructor means the class serves only as a module holding abstract bindings and
   * is never instantiated.
   */
  private DispatchModule_ContributeDispatchPriceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DispatchPriceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DispatchPriceFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          DispatchPriceFragmentModule.class,
          DispatchViewModelModule.class
      }
  )
  public interface DispatchPriceFragmentSubcomponent extends AndroidInjector<DispatchPriceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DispatchPriceFragment> {}
  }
}
