/*
 * Dagger module that registers injection for AddCreditCardFragment. It declares a subcomponent for
 * that fragment and binds its factory into the class-keyed map of injector factories, where
 * lookups by fragment class find it.
 */
package com.ralderio.android.app.protection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeAddCreditCardFragment.AddCreditCardFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeAddCreditCardFragment {
  private ProtectionModule_ContributeAddCreditCardFragment() {}
  @Binds
  @IntoMap
  @ClassKey(AddCreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCreditCardFragmentSubcomponent.Factory factory);

  /**
   * Built once per injected fragment, with the fragment's own module plus the protection
   * view-model module.
   */
  @Subcomponent(modules = {
      AddCreditCardFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface AddCreditCardFragmentSubcomponent extends AndroidInjector<AddCreditCardFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCreditCardFragment> {
    }
  }
}
