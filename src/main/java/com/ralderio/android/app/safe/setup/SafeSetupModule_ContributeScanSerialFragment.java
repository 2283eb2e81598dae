/*
 * Registers a ScanSerialFragment injector with dagger.android by declaring a subcomponent and
 * binding its Factory under the fragment class in the injector map.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.registration.ScanSerialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SafeSetupModule_ContributeScanSerialFragment.ScanSerialFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeScanSerialFragment {
  private SafeSetupModule_ContributeScanSerialFragment() {
  }

  /**
   * Keyed by ScanSerialFragment.class; a duplicate key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanSerialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanSerialFragmentSubcomponent.Factory builder);

  /**
   * Both modules are added to the bindings inherited from the parent.
   */
  @Subcomponent(
      modules = {
          ScanSerialFragmentModule.class,
          SetupFlowViewModelModule.class
      }
  )
  public interface ScanSerialFragmentSubcomponent extends AndroidInjector<ScanSerialFragment> {
    // Called once per injected fragment to create its subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanSerialFragment> {
    }
  }
}
