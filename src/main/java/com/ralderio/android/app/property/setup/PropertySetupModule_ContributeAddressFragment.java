/*
 * Registers AddressFragment for injection. The subcomponent, built with AddressFragmentModule,
 * provides the injector, and its factory is added to a multibound map keyed by the AddressFragment
 * class. An Android injector can then find the right factory from a fragment's class.
 */
package com.ralderio.android.app.property.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module for providing the SubComponent for the AddressFragment.
 */
@Module(subcomponents = {PropertySetupModule_ContributeAddressFragment.AddressFragmentSubcomponent.class})
public abstract class PropertySetupModule_ContributeAddressFragment {

  // Private constructor: the module only declares bindings and is never instantiated.
  private PropertySetupModule_ContributeAddressFragment() {

  }

  // Binds the subcomponent factory into the map under the AddressFragment class key; a second
  // binding under the same key would be a duplicate-key error.
  @Binds
  @IntoMap
  @ClassKey(AddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AddressFragmentModule.class)
  public interface AddressFragmentSubcomponent extends AndroidInjector<AddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressFragment> {
    }
  }
}
