/*
 * Lets SensorPreferenceFragment be injected through the class-keyed injector map. Its subcomponent
 * combines SensorPreferenceFragmentModule with the shared EditZoneViewModelModule, so this screen
 * gets the same set of ViewModel creators as the other edit-zone fragments.
 */
package com.ralderio.android.app.zone;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the injector factory of the SensorPreferenceFragmentSubcomponent into the
 * injector map under SensorPreferenceFragment.
 */
@dagger.Module(subcomponents = EditZoneModule_ContributeSensorPreferenceFragment.SensorPreferenceFragmentSubcomponent.class)
public abstract class EditZoneModule_ContributeSensorPreferenceFragment {
  private EditZoneModule_ContributeSensorPreferenceFragment() {}

  /**
   * The ClassKey must be exactly SensorPreferenceFragment.class, because the map lookup uses the
   * fragment's concrete class.
   */
  @Binds
  @IntoMap
  @ClassKey(SensorPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          SensorPreferenceFragmentSubcomponent.Factory factory);

  @Subcomponent(
          modules = {
                  SensorPreferenceFragmentModule.class,
                  EditZoneViewModelModule.class,
          })
  public interface SensorPreferenceFragmentSubcomponent
          extends AndroidInjector<SensorPreferenceFragment> {
    // The factory takes the fragment instance and returns the subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SensorPreferenceFragment> {}
  }
}
