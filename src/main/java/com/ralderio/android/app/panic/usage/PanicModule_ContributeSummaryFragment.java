/*
 * Registers a subcomponent for SummaryFragment, built with SummaryFragmentModule. Its factory goes
 * into the map of AndroidInjector factories under the key SummaryFragment.class, so injecting a
 * SummaryFragment finds this factory by the fragment's class.
 */
package com.ralderio.android.app.panic.usage;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PanicModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.class)
public abstract class PanicModule_ContributeSummaryFragment {
  private PanicModule_ContributeSummaryFragment() {}

  /**
   * The binding is abstract and the constructor private, so this module is only read for its
   * bindings and never instantiated.
   */
  @Binds
  @IntoMap
  @ClassKey(SummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SummaryFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = SummaryFragmentModule.class
  )
  public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SummaryFragment> {
    }
  }
}
