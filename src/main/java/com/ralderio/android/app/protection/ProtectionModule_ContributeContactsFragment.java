/*
 * Dagger module that registers injection for ContactsFragment. It declares a subcomponent for the
 * fragment and binds its factory into the injector-factory map keyed by class.
 */
package com.ralderio.android.app.protection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeContactsFragment.ContactsFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeContactsFragment {
  private ProtectionModule_ContributeContactsFragment() {}
  /**
   * ContactsFragment.class is the map key, and the key must be unique among all contributions to
   * this map.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactsFragmentSubcomponent.Factory factory);

  /**
   * Each ContactsFragment injection uses a subcomponent built from its own module and the shared
   * protection view-model module.
   */
  @Subcomponent(modules = {
      ContactsFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactsFragment> {
    }
  }
}
