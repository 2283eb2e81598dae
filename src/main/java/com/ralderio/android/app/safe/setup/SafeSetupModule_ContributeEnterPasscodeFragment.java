/*
 * Makes EnterPasscodeFragment injectable through dagger.android by pairing a subcomponent with a
 * map entry from the fragment class to that subcomponent's Factory.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.honeywell.EnterPasscodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SafeSetupModule_ContributeEnterPasscodeFragment.EnterPasscodeFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeEnterPasscodeFragment {
  /**
   * Private so the module is never instantiated.
   */
  private SafeSetupModule_ContributeEnterPasscodeFragment() {}

  /**
   * Injecting an EnterPasscodeFragment looks up this class key to find the factory.
   */
  @Binds
  @IntoMap
  @ClassKey(EnterPasscodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterPasscodeFragmentSubcomponent.Factory builder);

  /**
   * Bindings from both listed modules plus the parent's are visible to the fragment's injected
   * members.
   */
  @Subcomponent(
      modules = {
        EnterPasscodeFragmentModule.class,
        SetupFlowViewModelModule.class
      })
  public interface EnterPasscodeFragmentSubcomponent extends AndroidInjector<EnterPasscodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterPasscodeFragment> {}
  }
}
