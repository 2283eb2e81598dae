/*
 * Registers SiteSecuredFragment in the dagger.android injector map. The subcomponent factory is
 * keyed by the fragment class, and that key is what lets injection of a SiteSecuredFragment find
 * the right subcomponent.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.home.guard.report.SiteSecuredFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DispatchModule_ContributeSiteSecuredFragment.SiteSecuredFragmentSubcomponent.class)
public abstract class DispatchModule_ContributeSiteSecuredFragment {
  private DispatchModule_ContributeSiteSecuredFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SiteSecuredFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SiteSecuredFragmentSubcomponent.Factory builder);

  /**
   * The listed module is SiteSecureFragmentModule, without the "d". A rename of either the module
   * or the fragment must keep this reference in step.
   */
  @Subcomponent(modules = {
      SiteSecureFragmentModule.class,
      DispatchViewModelModule.class
  })
  public interface SiteSecuredFragmentSubcomponent extends AndroidInjector<SiteSecuredFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SiteSecuredFragment> {}
  }
}
