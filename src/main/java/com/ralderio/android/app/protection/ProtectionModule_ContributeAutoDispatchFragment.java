/*
 * Dagger module that registers injection for AutoDispatchFragment, imported from the guard
 * preference package. It declares a subcomponent for that fragment and adds the subcomponent's
 * factory to the injector-factory map under the fragment's class.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.home.guard.preference.AutoDispatchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeAutoDispatchFragment.AutoDispatchFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeAutoDispatchFragment {
  private ProtectionModule_ContributeAutoDispatchFragment() {}
  /**
   * Binds the subcomponent factory as a generic AndroidInjector.Factory so it fits the shared map,
   * keyed by AutoDispatchFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoDispatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutoDispatchFragmentSubcomponent.Factory factory);

  /**
   * Combines the fragment's own module with the protection view-model module for each injection.
   */
  @Subcomponent(modules = {
      AutoDispatchFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface AutoDispatchFragmentSubcomponent extends AndroidInjector<AutoDispatchFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoDispatchFragment> {
    }
  }
}
