/*
 * Makes EnterSerialNumberFragment injectable through dagger.android: the fragment class maps to
 * the Factory of a subcomponent that carries the fragment-specific and shared setup modules.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.registration.EnterSerialNumberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SafeSetupModule_ContributeEnterSerialFragment.EnterSerialNumberFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeEnterSerialFragment {
  private SafeSetupModule_ContributeEnterSerialFragment() {}

  /**
   * The key is the fragment class, not the module name, so injection finds this entry by
   * EnterSerialNumberFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(EnterSerialNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterSerialNumberFragmentSubcomponent.Factory builder);

  /**
   * EnterSerialFragmentModule and SetupFlowViewModelModule are installed only in this
   * subcomponent.
   */
  @Subcomponent(
      modules = {
        EnterSerialFragmentModule.class,
        SetupFlowViewModelModule.class
      })
  public interface EnterSerialNumberFragmentSubcomponent
      extends AndroidInjector<EnterSerialNumberFragment> {
    // Each create(instance) call yields a fresh subcomponent for that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterSerialNumberFragment> {}
  }
}
