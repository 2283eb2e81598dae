/*
 * Registers PhoneVerificationFragment with dagger.android. The @Binds @IntoMap method places the
 * subcomponent factory in the injector map keyed by the fragment's class. Injection then runs
 * through a subcomponent that uses PhoneVerificationViewModelModule.
 */
package com.ralderio.android.app.account;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = AccountModule_ContributePhoneVerificationFragment.PhoneVerificationFragmentSubcomponent.class
)
public abstract class AccountModule_ContributePhoneVerificationFragment {
  /**
   * The private constructor and abstract method mean Dagger only reads this class and never
   * creates it.
   */
  private AccountModule_ContributePhoneVerificationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PhoneVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneVerificationFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = PhoneVerificationViewModelModule.class
  )
  public interface PhoneVerificationFragmentSubcomponent extends AndroidInjector<PhoneVerificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneVerificationFragment> {
    }
  }
}
