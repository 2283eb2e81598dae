/*
 * Adds InputPhoneNumberFragment to Dagger's Android injector map. The binding stores the
 * subcomponent's factory under the fragment's class key, and each subcomponent it creates injects
 * one fragment with InputPhoneNumberViewModelModule installed.
 */
package com.ralderio.android.app.auth.registration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
PhoneModule_ContributeInputPhoneNumberFragment.InputPhoneNumberFragmentSubcomponent.class)
public abstract class PhoneModule_ContributeInputPhoneNumberFragment {

  /**
   * The private constructor prevents instances, since Dagger only reads this module's annotations
   * and abstract binding.
   */
  private PhoneModule_ContributeInputPhoneNumberFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InputPhoneNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InputPhoneNumberFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = InputPhoneNumberViewModelModule.class)
  public interface InputPhoneNumberFragmentSubcomponent extends
      AndroidInjector<InputPhoneNumberFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InputPhoneNumberFragment> {}
  }
}
