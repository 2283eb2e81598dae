/*
 * Registers AccountFragment with dagger.android. The @IntoMap binding files this subcomponent's
 * factory in the injector map under the fragment's class. That subcomponent is built with
 * AccountViewModelModule, and it later injects the fragment instance it was created for.
 */
package com.ralderio.android.app.account;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = AccountModule_ContributeAccountFragment.AccountFragmentSubcomponent.class
)
public abstract class AccountModule_ContributeAccountFragment {
  /**
   * The class only describes bindings for Dagger, so it is never instantiated.
   */
  private AccountModule_ContributeAccountFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = AccountViewModelModule.class
  )
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {
    }
  }
}
