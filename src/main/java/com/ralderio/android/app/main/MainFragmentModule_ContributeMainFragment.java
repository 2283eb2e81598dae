/*
 * Registers an AndroidInjector factory for MainFragment, backed by a subcomponent that installs
 * MainFragmentViewModelModule. Each injected MainFragment therefore gets that module's bindings.
 */
package com.ralderio.android.app.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainFragmentModule_ContributeMainFragment.MainFragmentSubcomponent.class
)
public abstract class MainFragmentModule_ContributeMainFragment {
  private MainFragmentModule_ContributeMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MainFragmentViewModelModule.class)
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
