/*
 * Puts the factory of a subcomponent that injects MyHomeNavFragment, using
 * MyHomeNavFragmentModule, into a Dagger map keyed by MyHomeNavFragment.class. The private
 * constructor blocks instances, because Dagger only reads this class's annotations.
 */
package com.ralderio.android.app.home;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** @noinspection ALL*/
@dagger.Module(
    subcomponents = MyHomeNavModule_ContributeMyHomeNavFragment.MyHomeNavFragmentSubcomponent.class
)
public abstract class MyHomeNavModule_ContributeMyHomeNavFragment {
  private MyHomeNavModule_ContributeMyHomeNavFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyHomeNavFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyHomeNavFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MyHomeNavFragmentModule.class)
  public interface MyHomeNavFragmentSubcomponent extends AndroidInjector<MyHomeNavFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyHomeNavFragment> {}
  }
}
