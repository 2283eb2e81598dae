/*
 * Registers how Dagger injects UnsecureWiFiDialogFragment from the registration package. Its
 * subcomponent factory is added to the class-keyed map of AndroidInjector factories, and each
 * injection builds a subcomponent from UnSecureWiFiDialogFragmentModule and the shared
 * SetupFlowViewModelModule.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.registration.UnsecureWiFiDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeSetupModule_ContributeUnsecureWiFiDialogFragment.UnsecureWiFiDialogFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeUnsecureWiFiDialogFragment {
  private SafeSetupModule_ContributeUnsecureWiFiDialogFragment() {}

  /**
   * The class key must name the injected dialog type exactly. Injecting any other class does not
   * pick up this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(UnsecureWiFiDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnsecureWiFiDialogFragmentSubcomponent.Factory builder);

  /**
   * The dialog is injected the same way as the screen fragments, so it also gets the shared
   * setup-flow view-model bindings.
   */
  @Subcomponent(modules = {
      UnSecureWiFiDialogFragmentModule.class,
      SetupFlowViewModelModule.class
  })
  public interface UnsecureWiFiDialogFragmentSubcomponent extends AndroidInjector<UnsecureWiFiDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnsecureWiFiDialogFragment> {}
  }
}
