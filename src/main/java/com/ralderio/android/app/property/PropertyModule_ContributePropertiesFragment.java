/*
 * Declares a Dagger subcomponent for PropertiesFragment that installs PropertiesFragmentModule. It
 * binds the subcomponent's Factory into a map keyed by PropertiesFragment.class, so dagger.android
 * can look up the injector for that fragment class.
 */
package com.ralderio.android.app.property;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PropertyModule_ContributePropertiesFragment.PropertiesFragmentSubcomponent.class
)
public abstract class PropertyModule_ContributePropertiesFragment {
  /**
   * The class only holds abstract declarations and this private constructor keeps it from being
   * instantiated.
   */
  private PropertyModule_ContributePropertiesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PropertiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertiesFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PropertiesFragmentModule.class
  )
  public interface PropertiesFragmentSubcomponent extends AndroidInjector<PropertiesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PropertiesFragment> {
    }
  }
}
