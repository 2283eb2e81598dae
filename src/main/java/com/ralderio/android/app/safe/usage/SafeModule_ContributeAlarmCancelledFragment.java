/*
 * Registers a subcomponent that injects AlarmCancelledFragment. The @Binds method puts the
 * subcomponent's factory into the multibound map under the key AlarmCancelledFragment.class. An
 * Android injector can then find that factory by the fragment's class and build a subcomponent
 * configured with AlarmCancelledFragmentModule.
 */
package com.ralderio.android.app.safe.usage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      SafeModule_ContributeAlarmCancelledFragment.AlarmCancelledFragmentSubcomponent.class
)
public abstract class SafeModule_ContributeAlarmCancelledFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private SafeModule_ContributeAlarmCancelledFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmCancelledFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmCancelledFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AlarmCancelledFragmentModule.class)
  public interface AlarmCancelledFragmentSubcomponent extends AndroidInjector<AlarmCancelledFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmCancelledFragment> {}
  }
}
