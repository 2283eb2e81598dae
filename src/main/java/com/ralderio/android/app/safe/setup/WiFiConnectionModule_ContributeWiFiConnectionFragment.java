/*
 * Dagger module that declares a subcomponent for injecting WiFiConnectionFragment and puts that
 * subcomponent's factory into the injector map under the fragment's class. The subcomponent pulls
 * in WiFiConnectionFragmentModule and SetupFlowViewModelModule, so the fragment's ViewModel
 * bindings come from those two.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WiFiConnectionModule_ContributeWiFiConnectionFragment.WiFiConnectionFragmentSubcomponent.class
)
public abstract class WiFiConnectionModule_ContributeWiFiConnectionFragment {
  private WiFiConnectionModule_ContributeWiFiConnectionFragment() {
  }

  /**
   * The ClassKey entry lets dagger.android find this factory from the fragment's runtime class
   * when the fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(WiFiConnectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WiFiConnectionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      WiFiConnectionFragmentModule.class,
      SetupFlowViewModelModule.class
  })
  public interface WiFiConnectionFragmentSubcomponent extends AndroidInjector<WiFiConnectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WiFiConnectionFragment> {
    }
  }
}
