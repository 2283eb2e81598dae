/*
 * Registers a subcomponent factory for LauncherFragment in a map keyed by class. An
 * AndroidInjector lookup for that fragment then builds a subcomponent that includes
 * LauncherViewModelModule and injects the fragment.
 */
package com.ralderio.android.app.launcher;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LauncherModule_ContributeLauncherFragment.LauncherFragmentSubcomponent.class
)
public abstract class LauncherModule_ContributeLauncherFragment {
  private LauncherModule_ContributeLauncherFragment() {
  }

  /**
   * The class key becomes the map key, so a second binding for LauncherFragment.class would clash
   * as a duplicate entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LauncherFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LauncherFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = LauncherViewModelModule.class
  )
  public interface LauncherFragmentSubcomponent extends AndroidInjector<LauncherFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LauncherFragment> {
    }
  }
}
