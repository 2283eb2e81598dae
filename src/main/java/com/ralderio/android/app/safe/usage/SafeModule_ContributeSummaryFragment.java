/*
 * Maps SummaryFragment.class to the factory of a SummaryFragmentSubcomponent. An Android injector
 * can therefore find that factory by the fragment's class, create the subcomponent with
 * SummaryFragmentModule, and inject the fragment's members.
 */
package com.ralderio.android.app.safe.usage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SafeModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.class)
public abstract class SafeModule_ContributeSummaryFragment {
  private SafeModule_ContributeSummaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SummaryFragmentSubcomponent.Factory builder);

  /**
   * The fragment's fields, such as fragmentViewModelFactory, are filled when this subcomponent
   * injects it.
   */
  @Subcomponent(modules = SummaryFragmentModule.class)
  public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SummaryFragment> {}
  }
}
