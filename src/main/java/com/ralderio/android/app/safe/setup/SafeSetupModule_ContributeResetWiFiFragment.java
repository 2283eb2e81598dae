/*
 * Registers a ResetWiFiFragment injector with dagger.android; its subcomponent installs
 * ResetWiFiFragmentModule, the source of the Lazy<ViewModelFactory> the members injector writes
 * into the fragment.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SafeSetupModule_ContributeResetWiFiFragment.ResetWiFiFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeResetWiFiFragment {
  private SafeSetupModule_ContributeResetWiFiFragment() {
  }

  /**
   * Injection finds this factory by the ResetWiFiFragment.class key.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetWiFiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetWiFiFragmentSubcomponent.Factory builder);

  /**
   * The ViewModel creator map and the fragment instance must both be reachable here for the
   * nav-graph factory binding to resolve.
   */
  @Subcomponent(
      modules = {
          ResetWiFiFragmentModule.class,
          SetupFlowViewModelModule.class
      }
  )
  public interface ResetWiFiFragmentSubcomponent extends AndroidInjector<ResetWiFiFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetWiFiFragment> {
    }
  }
}
