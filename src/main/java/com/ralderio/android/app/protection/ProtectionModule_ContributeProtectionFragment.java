/*
 * Lets ProtectionFragment be injected through dagger.android: its subcomponent factory is stored
 * in the map under ProtectionFragment.class. Each injection builds a subcomponent that combines
 * ProtectionFragmentModule with ProtectionViewModelModule.
 */
package com.ralderio.android.app.protection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeProtectionFragment.ProtectionFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeProtectionFragment {
  private ProtectionModule_ContributeProtectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProtectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProtectionFragmentSubcomponent.Factory builder);

  /**
   * Bindings from these two modules are visible only inside this subcomponent, not to the parent
   * graph that installs it.
   */
  @Subcomponent(
      modules = {
          ProtectionFragmentModule.class,
          ProtectionViewModelModule.class
      }
  )
  public interface ProtectionFragmentSubcomponent extends AndroidInjector<ProtectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProtectionFragment> {}
  }
}
