/*
 * Makes PanelFragment injectable through dagger.android by mapping the fragment class to the
 * Factory of a dedicated subcomponent.
 */
package com.ralderio.android.app.safe.setup;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SafeSetupModule_ContributePanelFragment.PanelFragmentSubcomponent.class)
public abstract class SafeSetupModule_ContributePanelFragment {
  /**
   * Never instantiated; only the annotations matter.
   */
  private SafeSetupModule_ContributePanelFragment() {
  }

  /**
   * Injecting a PanelFragment finds this entry by its class key.
   */
  @Binds
  @IntoMap
  @ClassKey(PanelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PanelFragmentSubcomponent.Factory builder);

  /**
   * PanelFragmentModule and SetupFlowViewModelModule are visible only inside this subcomponent.
   */
  @Subcomponent(
      modules = {
          PanelFragmentModule.class,
          SetupFlowViewModelModule.class
      }
  )
  public interface PanelFragmentSubcomponent extends AndroidInjector<PanelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PanelFragment> {
    }
  }
}
