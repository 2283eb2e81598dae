/*
 * Registers an AndroidInjector factory for ResponseFragment: the factory of a subcomponent that
 * installs ResponseFragmentModule is placed into Dagger's injector map, keyed by the
 * ResponseFragment class.
 */
package com.ralderio.android.app.alarm;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AlarmModule_ContributeResponseFragment.ResponseFragmentSubcomponent.class)
public abstract class AlarmModule_ContributeResponseFragment {
  private AlarmModule_ContributeResponseFragment() {
  }

  /**
   * Only one entry may exist per class key, or Dagger reports a duplicate binding.
   */
  @Binds
  @IntoMap
  @ClassKey(ResponseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResponseFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ResponseFragmentModule.class)
  public interface ResponseFragmentSubcomponent extends AndroidInjector<ResponseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResponseFragment> {
    }
  }
}
