/*
 * Registers a per-fragment injector for ConnectADTFragment. The abstract @Binds method puts the
 * nested subcomponent's Factory into the map of AndroidInjector factories under the
 * ConnectADTFragment class key. Injecting such a fragment looks up that key and builds a
 * subcomponent configured with ConnectADTFragmentModule.
 */
package com.ralderio.android.app.virtual.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VirtualSetupModule_ContributeConnectADTFragment.ConnectADTFragmentSubcomponent.class
)
public abstract class VirtualSetupModule_ContributeConnectADTFragment {
  private VirtualSetupModule_ContributeConnectADTFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ConnectADTFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectADTFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ConnectADTFragmentModule.class
  )
  public interface ConnectADTFragmentSubcomponent extends AndroidInjector<ConnectADTFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectADTFragment> {
    }
  }
}
