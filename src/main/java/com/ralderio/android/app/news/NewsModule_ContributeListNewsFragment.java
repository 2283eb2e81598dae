/*
 * Declares a Dagger subcomponent that injects ListNewsFragment using ListNewsFragmentModule. It
 * binds that subcomponent's factory into a map keyed by ListNewsFragment.class, so an injector
 * lookup by the fragment's class finds this factory.
 */
package com.ralderio.android.app.news;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewsModule_ContributeListNewsFragment.ListNewsFragmentSubcomponent.class)
public abstract class NewsModule_ContributeListNewsFragment {
  private NewsModule_ContributeListNewsFragment() {}

  @Subcomponent(modules = ListNewsFragmentModule.class)
  public interface ListNewsFragmentSubcomponent extends AndroidInjector<ListNewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListNewsFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(ListNewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListNewsFragmentSubcomponent.Factory factory);
}
