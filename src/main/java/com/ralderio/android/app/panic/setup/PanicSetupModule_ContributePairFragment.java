/*
 * Gives PairFragment dagger.android injection; the class-keyed entry below exists only in a graph
 * that installs this module.
 */
package com.ralderio.android.app.panic.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PairFragment injector, keyed by its class, with PairFragmentModule installed in
 * the subcomponent.
 */
@Module(
    subcomponents = PanicSetupModule_ContributePairFragment.PairFragmentSubcomponent.class
)
public abstract class PanicSetupModule_ContributePairFragment {
  /**
   * Never constructed; only the annotations are read.
   */
  private PanicSetupModule_ContributePairFragment() {
  }

  /**
   * Puts the subcomponent Factory into the multibound injector-factory map under
   * PairFragment.class, so a lookup by that class returns it.
   */
  @Binds
  @IntoMap
  @ClassKey(PairFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PairFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PairFragmentModule.class
  )
  public interface PairFragmentSubcomponent extends AndroidInjector<PairFragment> {
    /**
     * Its create takes the fragment and returns its AndroidInjector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PairFragment> {
    }
  }
}
