/*
 * Registers how EditZoneFragment instances get their dependencies. The abstract binding places the
 * subcomponent factory in the class-keyed injector map. That subcomponent is built from
 * EditZoneFragmentModule and EditZoneViewModelModule and fills the fragment's injected members.
 */
package com.ralderio.android.app.zone;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the injector factory of the EditZoneFragmentSubcomponent into the
 * injector map under EditZoneFragment.
 */
@dagger.Module(subcomponents = EditZoneModule_ContributeEditZoneFragment.EditZoneFragmentSubcomponent.class)
public abstract class EditZoneModule_ContributeEditZoneFragment {
  /**
   * The private constructor means the class is never instantiated; it is read only for its
   * bindings.
   */
  private EditZoneModule_ContributeEditZoneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditZoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          EditZoneFragmentSubcomponent.Factory factory);

  @Subcomponent(
          modules = {
                  EditZoneFragmentModule.class,
                  EditZoneViewModelModule.class,
          })
  public interface EditZoneFragmentSubcomponent extends AndroidInjector<EditZoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditZoneFragment>  {}
  }
}
