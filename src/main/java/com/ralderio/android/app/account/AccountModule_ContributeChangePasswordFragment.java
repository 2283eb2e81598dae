/*
 * Registers ChangePasswordFragment with dagger.android. The @IntoMap binding stores the
 * subcomponent factory keyed by the fragment's class. When the fragment is injected, that factory
 * builds a subcomponent that draws on ChangePasswordViewModelModule to fill the fragment's
 * members.
 */
package com.ralderio.android.app.account;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = AccountModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.class
)
public abstract class AccountModule_ContributeChangePasswordFragment {
  private AccountModule_ContributeChangePasswordFragment() {
  }

  /**
   * Dagger rejects the graph if two bindings claim the same map key, so each fragment class may
   * appear only once.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ChangePasswordViewModelModule.class
  )
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
  }
}
