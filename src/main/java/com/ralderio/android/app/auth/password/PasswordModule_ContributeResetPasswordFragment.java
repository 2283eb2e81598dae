/*
 * Registers ResetPasswordFragment with Dagger's Android injection. The abstract binding puts the
 * subcomponent's factory into a map keyed by the fragment class. A subcomponent built from that
 * factory then injects one fragment, with PasswordViewModelModule installed.
 */
package com.ralderio.android.app.auth.password;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
PasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class PasswordModule_ContributeResetPasswordFragment {

  private PasswordModule_ContributeResetPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PasswordViewModelModule.class)
  public interface ResetPasswordFragmentSubcomponent extends
      AndroidInjector<ResetPasswordFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
