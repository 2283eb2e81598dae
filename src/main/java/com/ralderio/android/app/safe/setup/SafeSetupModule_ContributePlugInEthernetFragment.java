/*
 * Registers a PlugInEthernetFragment injector with dagger.android: a subcomponent is declared and
 * its Factory bound under the fragment class in the injector map.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.ethernet.PlugInEthernetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SafeSetupModule_ContributePlugInEthernetFragment.PlugInEthernetFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributePlugInEthernetFragment {
  private SafeSetupModule_ContributePlugInEthernetFragment() {}

  /**
   * Keyed by PlugInEthernetFragment.class; a duplicate key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PlugInEthernetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlugInEthernetFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent combines these two modules with the bindings of its parent.
   */
  @Subcomponent(
      modules = {
        PlugInEthernetFragmentModule.class,
        SetupFlowViewModelModule.class
      })
  public interface PlugInEthernetFragmentSubcomponent extends AndroidInjector<PlugInEthernetFragment> {
    // One subcomponent is created per fragment instance injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlugInEthernetFragment> {}
  }
}
