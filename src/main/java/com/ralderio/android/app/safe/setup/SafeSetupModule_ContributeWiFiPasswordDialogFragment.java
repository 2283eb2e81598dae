/*
 * Registers how Dagger injects WiFiPasswordDialogFragment from the registration package. Its
 * subcomponent factory is added to the class-keyed map of AndroidInjector factories, and each
 * injection builds a subcomponent from WiFiPasswordDialogFragmentModule and the shared
 * SetupFlowViewModelModule.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.registration.WiFiPasswordDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeSetupModule_ContributeWiFiPasswordDialogFragment.WiFiPasswordDialogFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeWiFiPasswordDialogFragment {
  private SafeSetupModule_ContributeWiFiPasswordDialogFragment() {}

  /**
   * The dialog's class is the lookup key, so injection of a WiFiPasswordDialogFragment resolves to
   * this Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(WiFiPasswordDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WiFiPasswordDialogFragmentSubcomponent.Factory builder);

  /**
   * Like the other setup dialogs, this one includes the shared setup-flow view-model module next
   * to its own module.
   */
  @Subcomponent(modules = {
      WiFiPasswordDialogFragmentModule.class,
      SetupFlowViewModelModule.class
  })
  public interface WiFiPasswordDialogFragmentSubcomponent extends AndroidInjector<WiFiPasswordDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WiFiPasswordDialogFragment> {}
  }
}
