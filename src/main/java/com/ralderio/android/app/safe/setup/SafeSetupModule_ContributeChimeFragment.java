/*
 * Registers a ChimeFragment injector with dagger.android by declaring a subcomponent and binding
 * its Factory into the class-keyed map of injector factories.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.safe.setup.honeywell.ChimeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SafeSetupModule_ContributeChimeFragment.ChimeFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributeChimeFragment {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private SafeSetupModule_ContributeChimeFragment() {
  }

  /**
   * Keyed by ChimeFragment.class; a second entry for the same key in this map fails the graph
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChimeFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ChimeFragmentModule.class,
          SetupFlowViewModelModule.class
      }
  )
  public interface ChimeFragmentSubcomponent extends AndroidInjector<ChimeFragment> {
    // The parent calls create(fragment) here to build one subcomponent per fragment injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChimeFragment> {
    }
  }
}
