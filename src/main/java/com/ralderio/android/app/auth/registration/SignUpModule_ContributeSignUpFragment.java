/*
 * Registers a SignUpFragment injector in the Android injection map. The abstract @Binds method
 * places the subcomponent's factory under the SignUpFragment class key. Each subcomponent it
 * creates injects one fragment using the bindings of SignUpViewModelModule.
 */
package com.ralderio.android.app.auth.registration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignUpModule_ContributeSignUpFragment.SignUpFragmentSubcomponent.class)
public abstract class SignUpModule_ContributeSignUpFragment {

  private SignUpModule_ContributeSignUpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SignUpViewModelModule.class)
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
