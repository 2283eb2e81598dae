/*
 * Dagger module that registers injection for GuardCreditCardFragment from the guard payment
 * package. It installs a subcomponent for that fragment and binds the subcomponent's factory into
 * the injector-factory map keyed by fragment class.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.home.guard.payment.GuardCreditCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeGuardCreditCardFragment.GuardCreditCardFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeGuardCreditCardFragment {
  private ProtectionModule_ContributeGuardCreditCardFragment() {}
  /**
   * Keyed by GuardCreditCardFragment.class, which is distinct from the other credit-card
   * fragments' keys, so each class gets its own factory.
   */
  @Binds
  @IntoMap
  @ClassKey(GuardCreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuardCreditCardFragmentSubcomponent.Factory factory);

  /**
   * Combines the fragment's module with the protection view-model module each time a fragment is
   * injected.
   */
  @Subcomponent(modules = {
      GuardCreditCardFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface GuardCreditCardFragmentSubcomponent extends AndroidInjector<GuardCreditCardFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuardCreditCardFragment> {
    }
  }
}
