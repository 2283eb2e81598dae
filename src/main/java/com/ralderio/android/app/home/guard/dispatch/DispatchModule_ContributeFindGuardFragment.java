/*
 * Registers a Dagger subcomponent that injects FindGuardFragment. The binding puts the
 * subcomponent's factory into a multibound map keyed by the fragment class, and dagger.android
 * looks up that key when the fragment asks to be injected.
 */
package com.ralderio.android.app.home.guard.dispatch;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DispatchModule_ContributeFindGuardFragment.FindGuardFragmentSubcomponent.class)
public abstract class DispatchModule_ContributeFindGuardFragment {
  private DispatchModule_ContributeFindGuardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FindGuardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FindGuardFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a subcomponent with these two modules, so their bindings are resolved
   * against that one fragment instance.
   */
  @Subcomponent(modules = {
      FindGuardFragmentModule.class,
      DispatchViewModelModule.class
  })
  public interface FindGuardFragmentSubcomponent extends AndroidInjector<FindGuardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindGuardFragment> {}
  }
}
