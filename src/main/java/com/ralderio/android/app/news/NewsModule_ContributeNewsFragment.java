/*
 * Declares a Dagger subcomponent that injects NewsFragment using NewsFragmentModule. It binds the
 * subcomponent's factory into a map keyed by NewsFragment.class, so an injector lookup by class
 * resolves to it.
 */
package com.ralderio.android.app.news;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewsModule_ContributeNewsFragment.NewsFragmentSubcomponent.class)
public abstract class NewsModule_ContributeNewsFragment {
  private NewsModule_ContributeNewsFragment() {}

  @Subcomponent(modules = NewsFragmentModule.class)
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFragment> {
    }
  }

  /**
   * The map key must be unique across the graph; this binding claims NewsFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsFragmentSubcomponent.Factory factory);
}
