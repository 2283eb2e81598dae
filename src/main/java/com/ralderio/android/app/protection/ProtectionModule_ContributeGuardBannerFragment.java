/*
 * Dagger module that registers injection for GuardBannerFragment from the guard package. It
 * declares a subcomponent for the fragment and places its factory in the injector-factory map
 * under the fragment's class.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.home.guard.GuardBannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeGuardBannerFragment.GuardBannerFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeGuardBannerFragment {
  private ProtectionModule_ContributeGuardBannerFragment() {}
  /**
   * Widens the subcomponent factory to the map's generic value type, keyed by
   * GuardBannerFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(GuardBannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuardBannerFragmentSubcomponent.Factory factory);

  /**
   * Each injection builds this subcomponent from the fragment's module and the protection
   * view-model module.
   */
  @Subcomponent(modules = {
      GuardBannerFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface GuardBannerFragmentSubcomponent extends AndroidInjector<GuardBannerFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuardBannerFragment> {
    }
  }
}
