/*
 * Registers a per-LoginFragment subcomponent with Dagger's Android injection: the binding puts the
 * subcomponent's factory into a map keyed by LoginFragment.class, so a dispatching injector can
 * look it up and inject the fragment using LoginViewModelModule.
 */
package com.ralderio.android.app.auth.login;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class LoginModule_ContributeLoginFragment {
  private LoginModule_ContributeLoginFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = LoginViewModelModule.class
  )
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}
