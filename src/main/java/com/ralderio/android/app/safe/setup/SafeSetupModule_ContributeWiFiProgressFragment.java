/*
 * Registers how Dagger injects WiFiConnectionProgressFragment. Its subcomponent factory is bound
 * into the class-keyed map of AndroidInjector factories, and each injection builds a subcomponent
 * from WiFiProgressFragmentModule and SetupFlowViewModelModule.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeSetupModule_ContributeWiFiProgressFragment.WiFiConnectionProgressFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeWiFiProgressFragment {
  private SafeSetupModule_ContributeWiFiProgressFragment() {}

  /**
   * The map key is WiFiConnectionProgressFragment, so this entry serves that class, even though
   * the module and the module list use the shorter WiFiProgress name.
   */
  @Binds
  @IntoMap
  @ClassKey(WiFiConnectionProgressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WiFiConnectionProgressFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      WiFiProgressFragmentModule.class,
      SetupFlowViewModelModule.class
  })
  public interface WiFiConnectionProgressFragmentSubcomponent extends AndroidInjector<WiFiConnectionProgressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WiFiConnectionProgressFragment> {}
  }
}
