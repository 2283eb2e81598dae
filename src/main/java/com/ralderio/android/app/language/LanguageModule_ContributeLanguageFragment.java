/*
 * Registers a per-fragment injector for LanguageFragment in dagger.android's class-keyed map of
 * injector factories. The subcomponent it installs includes LanguageViewModelModule, so those
 * view-model bindings are available only inside that subcomponent.
 */
package com.ralderio.android.app.language;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    LanguageModule_ContributeLanguageFragment.LanguageFragmentSubcomponent.class
  }
)
public abstract class LanguageModule_ContributeLanguageFragment {
  private LanguageModule_ContributeLanguageFragment() {}

  // @Binds with @IntoMap and @ClassKey makes the subcomponent factory the entry that is looked up
  // when a LanguageFragment is injected.
  @Binds
  @IntoMap
  @ClassKey(LanguageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      LanguageViewModelModule.class
    }
  )
  public interface LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageFragment> {}
  }
}
