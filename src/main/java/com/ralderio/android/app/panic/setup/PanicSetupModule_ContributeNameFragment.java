/*
 * Registers the NameFragment injector, keyed by its class, with NameFragmentModule installed in
 * the subcomponent that injects the fragment.
 */
package com.ralderio.android.app.panic.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PanicSetupModule_ContributeNameFragment.NameFragmentSubcomponent.class
)
public abstract class PanicSetupModule_ContributeNameFragment {
  /**
   * Never constructed; only the annotations are read.
   */
  private PanicSetupModule_ContributeNameFragment() {
  }

  /**
   * Adds the subcomponent Factory to the multibound map under NameFragment.class, so a lookup by
   * that class returns it.
   */
  @Binds
  @IntoMap
  @ClassKey(NameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NameFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = NameFragmentModule.class
  )
  public interface NameFragmentSubcomponent extends AndroidInjector<NameFragment> {
    /**
     * Its create takes the fragment and returns its AndroidInjector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NameFragment> {
    }
  }
}
