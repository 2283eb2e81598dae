/*
 * Adds UserVerificationFragment to Dagger's Android injector map. The binding stores the
 * subcomponent's factory under the fragment's class key, and each subcomponent it creates injects
 * one fragment with UserVerificationViewModelModule installed.
 */
package com.ralderio.android.app.auth.registration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
PhoneModule_ContributeUserVerificationFragment.UserVerificationFragmentSubcomponent.class)
public abstract class PhoneModule_ContributeUserVerificationFragment {

  private PhoneModule_ContributeUserVerificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserVerificationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = UserVerificationViewModelModule.class)
  public interface UserVerificationFragmentSubcomponent extends
      AndroidInjector<UserVerificationFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserVerificationFragment> {}
  }
}
