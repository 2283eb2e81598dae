/*
 * Registers how Dagger injects SetupMethodFragment. Its subcomponent factory is bound into the
 * class-keyed map of AndroidInjector factories, and each injection builds a subcomponent from the
 * fragment's own module plus the shared SetupFlowViewModelModule.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeSetupModule_ContributeSetupMethodFragment.SetupMethodFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeSetupMethodFragment {
  private SafeSetupModule_ContributeSetupMethodFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetupMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupMethodFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      SetupMethodFragmentModule.class,
      SetupFlowViewModelModule.class
  })
  public interface SetupMethodFragmentSubcomponent extends AndroidInjector<SetupMethodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupMethodFragment> {}
  }
}
