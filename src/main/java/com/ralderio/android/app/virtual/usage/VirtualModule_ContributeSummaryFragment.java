/*
 * Registers a subcomponent for SummaryFragment and binds its factory into the map of
 * AndroidInjector factories under the key SummaryFragment.class. Injecting a SummaryFragment
 * therefore builds this subcomponent with SummaryFragmentModule's bindings.
 */
package com.ralderio.android.app.virtual.usage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VirtualModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.class
)
public abstract class VirtualModule_ContributeSummaryFragment {
  /**
   * The private constructor blocks instantiation; the module only declares an abstract binding and
   * a nested subcomponent.
   */
  private VirtualModule_ContributeSummaryFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SummaryFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = SummaryFragmentModule.class
  )
  public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SummaryFragment> {
    }
  }
}
