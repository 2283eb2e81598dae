/*
 * Dagger module that registers injection for GroundingDurationFragment from the guard preference
 * package; the module's own name spells it as it stands. It declares a subcomponent for the
 * fragment and binds that subcomponent's factory into the class-keyed injector-factory map.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.home.guard.preference.GroundingDurationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeGroundinDurationFragment.GroundingDurationFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeGroundinDurationFragment {
  private ProtectionModule_ContributeGroundinDurationFragment() {}
  /**
   * Adds the factory under GroundingDurationFragment.class; this key decides which fragment the
   * factory serves, regardless of the module's name.
   */
  @Binds
  @IntoMap
  @ClassKey(GroundingDurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroundingDurationFragmentSubcomponent.Factory factory);

  /**
   * Each injection gets a subcomponent with the fragment's own module plus the protection
   * view-model module.
   */
  @Subcomponent(modules = {
      GroundingDurationFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface GroundingDurationFragmentSubcomponent extends AndroidInjector<GroundingDurationFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroundingDurationFragment> {
    }
  }
}
