/*
 * Binds a subcomponent factory for GuardEventsFragment into the class-keyed map that
 * dagger.android uses. Injecting the fragment looks up its class in that map and creates a
 * subcomponent that carries the modules listed below.
 */
package com.ralderio.android.app.home.guard.dispatch;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DispatchModule_ContributeGuardEventsFragment.GuardEventsFragmentSubcomponent.class)
public abstract class DispatchModule_ContributeGuardEventsFragment {
  private DispatchModule_ContributeGuardEventsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuardEventsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuardEventsFragmentSubcomponent.Factory builder);

  /**
   * GuardEventsFragmentModule supplies the fragment's own bindings, and DispatchViewModelModule
   * adds the shared dispatch view-model bindings to the same subcomponent.
   */
  @Subcomponent(modules = {
      GuardEventsFragmentModule.class,
      DispatchViewModelModule.class
  })
  public interface GuardEventsFragmentSubcomponent extends AndroidInjector<GuardEventsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuardEventsFragment> {}
  }
}
