/*
 * Lets ZoneNumberPreferenceFragment be injected through the class-keyed injector map. Its
 * subcomponent combines ZoneNumberPreferenceFragmentModule with the shared
 * EditZoneViewModelModule, giving this screen the same ViewModel creators as the other edit-zone
 * fragments.
 */
package com.ralderio.android.app.zone;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the injector factory of the ZoneNumberPreferenceFragmentSubcomponent into
 * the injector map under ZoneNumberPreferenceFragment.
 */
@dagger.Module(subcomponents = EditZoneModule_ContributeZoneNumberFragment.ZoneNumberPreferenceFragmentSubcomponent.class)
public abstract class EditZoneModule_ContributeZoneNumberFragment {
  private EditZoneModule_ContributeZoneNumberFragment() {}

  /**
   * The ClassKey must name the concrete ZoneNumberPreferenceFragment class, since the injector map
   * is looked up by that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ZoneNumberPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ZoneNumberPreferenceFragmentSubcomponent.Factory factory);

  @Subcomponent(
          modules = {
                  ZoneNumberPreferenceFragmentModule.class,
                  EditZoneViewModelModule.class,
          })
  public interface ZoneNumberPreferenceFragmentSubcomponent
          extends AndroidInjector<ZoneNumberPreferenceFragment> {
    // This factory receives the fragment instance and builds the subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZoneNumberPreferenceFragment> {}
  }
}
