/*
 * Dagger module that registers injection for GroundingPriceFragment from the guard preference
 * package. It declares a subcomponent for the fragment and adds the subcomponent's factory to the
 * injector-factory map keyed by fragment class.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.home.guard.preference.GroundingPriceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeGroundingPriceFragment.GroundingPriceFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeGroundingPriceFragment {
  private ProtectionModule_ContributeGroundingPriceFragment() {}
  /**
   * Binds the concrete factory as AndroidInjector.Factory<?> under GroundingPriceFragment.class,
   * and that key may be bound only once.
   */
  @Binds
  @IntoMap
  @ClassKey(GroundingPriceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroundingPriceFragmentSubcomponent.Factory factory);

  /**
   * Built per fragment instance, with the fragment's module and the shared protection view-model
   * module.
   */
  @Subcomponent(modules = {
      GroundingPriceFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface GroundingPriceFragmentSubcomponent extends AndroidInjector<GroundingPriceFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroundingPriceFragment> {
    }
  }
}
