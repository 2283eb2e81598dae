/*
 * Dagger module that registers injection for GuardFragment. It declares a subcomponent for that
 * fragment and adds its factory to the injector-factory map under the fragment's class.
 */
package com.ralderio.android.app.protection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeGuardFragment.GuardFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeGuardFragment {
  private ProtectionModule_ContributeGuardFragment() {}
  /**
   * The key is GuardFragment.class, and the key must stay unique across all map contributions.
   */
  @Binds
  @IntoMap
  @ClassKey(GuardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuardFragmentSubcomponent.Factory factory);

  /**
   * Each injection builds this subcomponent from the fragment's module and the protection
   * view-model module.
   */
  @Subcomponent(modules = {
      GuardFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface GuardFragmentSubcomponent extends AndroidInjector<GuardFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuardFragment> {
    }
  }
}
