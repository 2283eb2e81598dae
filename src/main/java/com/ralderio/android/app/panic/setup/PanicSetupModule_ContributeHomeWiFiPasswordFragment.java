/*
 * Gives HomeWiFiPasswordFragment dagger.android injection; the class-keyed entry below exists only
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
 * Registers the HomeWiFiPasswordFragment injector, keyed by its class, with HomeWiFiPasswordFragmentModule installed in
 * the subcomponent.
 */
@Module(
    subcomponents = PanicSetupModule_ContributeHomeWiFiPasswordFragment.HomeWiFiPasswordFragmentSubcomponent.class
)
public abstract class PanicSetupModule_ContributeHomeWiFiPasswordFragment {
  /**
   * Never constructed; only the annotations are read.
   */
  private PanicSetupModule_ContributeHomeWiFiPasswordFragment() {
  }

  /**
   * Puts the subcomponent Factory into the multibound injector-factory map under
   * HomeWiFiPasswordFragment.class, so a lookup by that class returns it.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeWiFiPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeWiFiPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = HomeWiFiPasswordFragmentModule.class
  )
  public interface HomeWiFiPasswordFragmentSubcomponent extends AndroidInjector<HomeWiFiPasswordFragment> {
    /**
     * Its create takes the fragment and returns the AndroidInjector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeWiFiPasswordFragment> {
    }
  }
}
