/*
 * Registers NeighbourhoodFragment with Dagger Android's injector map. The @IntoMap @ClassKey
 * binding maps the fragment class to the factory of NeighbourhoodFragmentSubcomponent, whose graph
 * includes NeighbourhoodFragmentModule. The private constructor stops this abstract module from
 * being instantiated or subclassed from outside.
 */
package com.ralderio.android.app.neighbourhood;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NeighbourhoodModule_ContributeNeighbourhoodFragment.NeighbourhoodFragmentSubcomponent.class
)
public abstract class NeighbourhoodModule_ContributeNeighbourhoodFragment {
  private NeighbourhoodModule_ContributeNeighbourhoodFragment() {}

  /**
   * When injection is requested for a NeighbourhoodFragment, this map entry chooses the
   * subcomponent factory that builds its injector.
   */
  @Binds
  @IntoMap
  @ClassKey(NeighbourhoodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeighbourhoodFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = NeighbourhoodFragmentModule.class)
  public interface NeighbourhoodFragmentSubcomponent extends AndroidInjector<NeighbourhoodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NeighbourhoodFragment> {
    }
  }
}
