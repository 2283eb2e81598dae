/*
 * Lets RoomPreferenceFragment be injected through the class-keyed injector map. Its subcomponent
 * pairs RoomPreferenceFragmentModule with the same EditZoneViewModelModule that the other
 * edit-zone fragments use, so it resolves the same ViewModel creators.
 */
package com.ralderio.android.app.zone;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the injector factory of the RoomPreferenceFragmentSubcomponent into the
 * injector map under RoomPreferenceFragment.
 */
@dagger.Module(subcomponents = EditZoneModule_ContributeRoomPreferenceFragment.RoomPreferenceFragmentSubcomponent.class)
public abstract class EditZoneModule_ContributeRoomPreferenceFragment {
  private EditZoneModule_ContributeRoomPreferenceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RoomPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          RoomPreferenceFragmentSubcomponent.Factory factory);

  @Subcomponent(
          modules = {
                  RoomPreferenceFragmentModule.class,
                  EditZoneViewModelModule.class,
          })
  public interface RoomPreferenceFragmentSubcomponent
          extends AndroidInjector<RoomPreferenceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoomPreferenceFragment> {}
  }
}
