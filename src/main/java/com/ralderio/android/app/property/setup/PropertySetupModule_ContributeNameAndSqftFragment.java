/*
 * Registers NameAndSqftFragment for injection. The subcomponent, built with
 * NameAndSqftFragmentModule, provides the injector, and its factory is added to a multibound map
 * keyed by the NameAndSqftFragment class. An Android injector can then select that factory from a
 * fragment's class.
 */
package com.ralderio.android.app.property.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module for providing the SubComponent for the NameAndSqftFragment.
 */
@Module(subcomponents = {PropertySetupModule_ContributeNameAndSqftFragment.NameAndSqftFragmentSubcomponent.class})
public abstract class PropertySetupModule_ContributeNameAndSqftFragment {

  // Private constructor: the module only declares bindings and is never instantiated.
  private PropertySetupModule_ContributeNameAndSqftFragment() {

  }

  // Binds the subcomponent factory into the map under the NameAndSqftFragment class key; binding
  // the same key twice would be a duplicate-key error.
  @Binds
  @IntoMap
  @ClassKey(NameAndSqftFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NameAndSqftFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = NameAndSqftFragmentModule.class)
  public interface NameAndSqftFragmentSubcomponent extends AndroidInjector<NameAndSqftFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NameAndSqftFragment> {
    }
  }
}
