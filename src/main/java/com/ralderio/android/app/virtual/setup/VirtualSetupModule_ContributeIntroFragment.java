/*
 * Lets IntroFragment be injected. Its subcomponent, built from IntroFragmentModule, has a Factory
 * that is bound into the AndroidInjector factory map under IntroFragment.class. The private
 * constructor keeps this holder class from being instantiated; it only carries the binding
 * declarations.
 */
package com.ralderio.android.app.virtual.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VirtualSetupModule_ContributeIntroFragment.IntroFragmentSubcomponent.class
)
public abstract class VirtualSetupModule_ContributeIntroFragment {
  private VirtualSetupModule_ContributeIntroFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(IntroFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = IntroFragmentModule.class
  )
  public interface IntroFragmentSubcomponent extends AndroidInjector<IntroFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroFragment> {
    }
  }
}
