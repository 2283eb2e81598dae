/*
 * Gives TestFragment dagger.android injection; the class-keyed entry below exists only in a graph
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
 * Registers the TestFragment injector, keyed by its class, with TestFragmentModule installed in
 * the subcomponent.
 */
@Module(
    subcomponents = PanicSetupModule_ContributeTestFragment.TestFragmentSubcomponent.class
)
public abstract class PanicSetupModule_ContributeTestFragment {
  /**
   * Never constructed; only the annotations are read.
   */
  private PanicSetupModule_ContributeTestFragment() {
  }

  /**
   * Puts the subcomponent Factory into the multibound injector-factory map under
   * TestFragment.class, so a lookup by that class returns it.
   */
  @Binds
  @IntoMap
  @ClassKey(TestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = TestFragmentModule.class
  )
  public interface TestFragmentSubcomponent extends AndroidInjector<TestFragment> {
    /**
     * Its create takes the fragment and returns its AndroidInjector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestFragment> {
    }
  }
}
