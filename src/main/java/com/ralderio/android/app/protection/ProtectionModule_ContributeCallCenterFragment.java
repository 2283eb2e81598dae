/*
 * Dagger module that registers injection for CallCenterFragment. It declares a subcomponent for
 * the fragment and puts its factory into the injector-factory map keyed by class, so the fragment
 * can be injected through that map.
 */
package com.ralderio.android.app.protection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeCallCenterFragment.CallCenterFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeCallCenterFragment {
  private ProtectionModule_ContributeCallCenterFragment() {}
  /**
   * Adds the factory under CallCenterFragment.class; a duplicate key anywhere in the same map is a
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(CallCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallCenterFragmentSubcomponent.Factory factory);

  /**
   * Scoped to one fragment instance, with its own module plus the protection view-model module.
   */
  @Subcomponent(modules = {
      CallCenterFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface CallCenterFragmentSubcomponent extends AndroidInjector<CallCenterFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallCenterFragment> {
    }
  }
}
