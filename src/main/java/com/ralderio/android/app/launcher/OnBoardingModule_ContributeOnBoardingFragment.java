/*
 * Registers OnBoardingFragment's subcomponent factory under its class key. An AndroidInjector
 * lookup for that fragment then creates a subcomponent that includes OnBoardingViewModelModule and
 * injects the fragment.
 */
package com.ralderio.android.app.launcher;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OnBoardingModule_ContributeOnBoardingFragment.OnBoardingFragmentSubcomponent.class
)
public abstract class OnBoardingModule_ContributeOnBoardingFragment {
  private OnBoardingModule_ContributeOnBoardingFragment() {
  }

  /**
   * Binds the nested Factory as the map value; the map can hold only one entry per class key.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = OnBoardingViewModelModule.class
  )
  public interface OnBoardingFragmentSubcomponent extends AndroidInjector<OnBoardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingFragment> {
    }
  }
}
