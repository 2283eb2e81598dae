/*
 * Registers an AndroidInjector factory for AlarmFragment with Dagger: the factory of a
 * subcomponent built from AlarmFragmentModule is bound into the injector map under the
 * AlarmFragment class key.
 */
package com.ralderio.android.app.alarm;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AlarmModule_ContributeAlarmFragment.AlarmFragmentSubcomponent.class)
public abstract class AlarmModule_ContributeAlarmFragment {
  private AlarmModule_ContributeAlarmFragment() {
  }

  /**
   * Dagger rejects a second map entry under the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(AlarmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AlarmFragmentModule.class)
  public interface AlarmFragmentSubcomponent extends AndroidInjector<AlarmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmFragment> {
    }
  }
}
