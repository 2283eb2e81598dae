/*
 * Gives ConnectHomeWiFiFragment dagger.android injection; the class-keyed entry below exists only
 * in a graph that installs this module.
 */
package com.ralderio.android.app.panic.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the ConnectHomeWiFiFragment injector, keyed by its class, with ConnectHomeWiFiFragmentModule installed in
 * the subcomponent.
 */
@Module(
    subcomponents = PanicSetupModule_ContributeConnectHomeWiFiFragment.ConnectHomeWiFiFragmentSubcomponent.class
)
public abstract class PanicSetupModule_ContributeConnectHomeWiFiFragment {
  /**
   * Never constructed; only the annotations are read.
   */
  private PanicSetupModule_ContributeConnectHomeWiFiFragment() {
  }

  /**
   * Puts the subcomponent Factory into the multibound injector-factory map under
   * ConnectHomeWiFiFragment.class, so a lookup by that class returns it.
   */
  @Binds
  @IntoMap
  @ClassKey(ConnectHomeWiFiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectHomeWiFiFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ConnectHomeWiFiFragmentModule.class
  )
  public interface ConnectHomeWiFiFragmentSubcomponent extends AndroidInjector<ConnectHomeWiFiFragment> {
    /**
     * Its create takes the fragment and returns the AndroidInjector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectHomeWiFiFragment> {
    }
  }
}
