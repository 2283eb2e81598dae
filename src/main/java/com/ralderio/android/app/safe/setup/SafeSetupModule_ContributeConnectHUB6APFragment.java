/*
 * Registers a ConnectHUB6APFragment injector with dagger.android: a subcomponent is declared and
 * its Factory bound into the class-keyed map that injection looks up by the fragment's class.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.registration.ConnectHUB6APFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SafeSetupModule_ContributeConnectHUB6APFragment.ConnectHUB6APFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeConnectHUB6APFragment {
  private SafeSetupModule_ContributeConnectHUB6APFragment() {}

  /**
   * Map key is ConnectHUB6APFragment.class; duplicate keys in the same map fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ConnectHUB6APFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectHUB6APFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds these two modules on top of the bindings it inherits from its parent.
   */
  @Subcomponent(
      modules = {
        ConnectHUB6APFragmentModule.class,
        SetupFlowViewModelModule.class
      })
  public interface ConnectHUB6APFragmentSubcomponent extends AndroidInjector<ConnectHUB6APFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectHUB6APFragment> {}
  }
}
