/*
 * Registers a NoSlotsFragment injector with dagger.android by declaring a subcomponent and binding
 * its Factory under the fragment class in the injector map.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.honeywell.NoSlotsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SafeSetupModule_ContributeNoSlotsFragment.NoSlotsFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeNoSlotsFragment {
  private SafeSetupModule_ContributeNoSlotsFragment() {
  }

  /**
   * Keyed by NoSlotsFragment.class; the same key bound twice in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NoSlotsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoSlotsFragmentSubcomponent.Factory builder);

  /**
   * Bindings from both modules are added to those inherited from the parent.
   */
  @Subcomponent(
      modules = {
          NoSlotsFragmentModule.class,
          SetupFlowViewModelModule.class
      }
  )
  public interface NoSlotsFragmentSubcomponent extends AndroidInjector<NoSlotsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoSlotsFragment> {
    }
  }
}
