/*
 * Registers ChangePhoneFragment with dagger.android. The subcomponent factory is bound into the
 * injector map under the fragment's class. The subcomponent is configured with
 * ChangePhoneViewModelModule, and it injects the fragment that seeded it.
 */
package com.ralderio.android.app.account;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = AccountModule_ContributeChangePhoneFragment.ChangePhoneFragmentSubcomponent.class
)
public abstract class AccountModule_ContributeChangePhoneFragment {
  private AccountModule_ContributeChangePhoneFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChangePhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePhoneFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ChangePhoneViewModelModule.class
  )
  public interface ChangePhoneFragmentSubcomponent extends AndroidInjector<ChangePhoneFragment> {
    /**
     * Dagger implements this factory. Its create method takes the fragment instance as the seed
     * from which the subcomponent is built.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePhoneFragment> {
    }
  }
}
