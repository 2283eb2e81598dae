/*
 * Makes SetupErrorFragment injectable through dagger.android by mapping the fragment class to the
 * Factory of a dedicated subcomponent.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        SafeSetupModule_ContributeSetupErrorFragment.SetupErrorFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeSetupErrorFragment {
  private SafeSetupModule_ContributeSetupErrorFragment() {}

  /**
   * Injecting a SetupErrorFragment finds this entry by its class key.
   */
  @Binds
  @IntoMap
  @ClassKey(SetupErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupErrorFragmentSubcomponent.Factory builder);

  /**
   * SetupErrorFragmentModule and SetupFlowViewModelModule are installed only in this subcomponent,
   * alongside the parent's bindings.
   */
  @Subcomponent(
      modules = {
        SetupErrorFragmentModule.class,
        SetupFlowViewModelModule.class
      })
  public interface SetupErrorFragmentSubcomponent extends AndroidInjector<SetupErrorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupErrorFragment> {}
  }
}
