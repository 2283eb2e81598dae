/*
 * Makes ScanWiFiFragment injectable through dagger.android: the fragment class maps to the Factory
 * of a subcomponent built from its own module and the shared setup module.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.registration.ScanWiFiFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SafeSetupModule_ContributeScanWiFiFragment.ScanWiFiFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeScanWiFiFragment {
  private SafeSetupModule_ContributeScanWiFiFragment() {
  }

  /**
   * Injecting a ScanWiFiFragment looks up this class key to find the factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanWiFiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanWiFiFragmentSubcomponent.Factory builder);

  /**
   * ScanWiFiFragmentModule and SetupFlowViewModelModule are visible only inside this subcomponent.
   */
  @Subcomponent(
      modules = {
          ScanWiFiFragmentModule.class,
          SetupFlowViewModelModule.class
      }
  )
  public interface ScanWiFiFragmentSubcomponent extends AndroidInjector<ScanWiFiFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanWiFiFragment> {
    }
  }
}
