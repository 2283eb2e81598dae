/*
 * Wires ConnectRogersFragment into class-keyed fragment injection. bindAndroidInjectorFactory maps
 * ConnectRogersFragment.class to the nested subcomponent's Factory, and that subcomponent takes
 * its bindings from ConnectRogersFragmentModule. The key must be the fragment class itself,
 * because lookups use the concrete class of the fragment being injected.
 */
package com.ralderio.android.app.virtual.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VirtualSetupModule_ContributeConnectRogersFragment.ConnectRogersFragmentSubcomponent.class
)
public abstract class VirtualSetupModule_ContributeConnectRogersFragment {
  private VirtualSetupModule_ContributeConnectRogersFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ConnectRogersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectRogersFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ConnectRogersFragmentModule.class
  )
  public interface ConnectRogersFragmentSubcomponent extends AndroidInjector<ConnectRogersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectRogersFragment> {
    }
  }
}
