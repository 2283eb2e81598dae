/*
 * Registers how Dagger injects SetupFragment. The bind method puts this subcomponent's factory
 * into the class-keyed map of AndroidInjector factories, so injecting a SetupFragment finds the
 * factory by class and builds a subcomponent from the three listed modules.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeSetupModule_ContributeSetupFragment.SetupFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeSetupFragment {
  /**
   * The class only carries annotations, so the private constructor keeps anyone from creating an
   * instance.
   */
  private SafeSetupModule_ContributeSetupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent lists SetupViewModelFactoryModule, which the sibling setup fragment
   * subcomponents do not.
   */
  @Subcomponent(modules = {
      SetupFragmentModule.class,
      SetupViewModelFactoryModule.class,
      SetupFlowViewModelModule.class
  })
  public interface SetupFragmentSubcomponent extends AndroidInjector<SetupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupFragment> {}
  }
}
