/*
 * Registers NameFragment in the class-keyed map of Android injector factories. The mapped factory
 * builds a NameFragmentSubcomponent, which takes its bindings from NameFragmentModule and then
 * injects the fragment passed to it.
 */
package com.ralderio.android.app.safe.usage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeModule_ContributeNameFragment.NameFragmentSubcomponent.class)
public abstract class SafeModule_ContributeNameFragment {
  private SafeModule_ContributeNameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NameFragmentSubcomponent.Factory builder);

  /**
   * NameFragmentModule is the module that provides the fragment's ViewModelFactory through the
   * static provide method called elsewhere in this package.
   */
  @Subcomponent(modules = NameFragmentModule.class)
  public interface NameFragmentSubcomponent extends AndroidInjector<NameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NameFragment> {}
  }
}
