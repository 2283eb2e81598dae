/*
 * Registers GuardReportFragment with dagger.android. Its subcomponent factory is placed in the
 * injector map under the fragment's class, so an injection request for a GuardReportFragment
 * creates a subcomponent built from the modules declared below.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.home.guard.report.GuardReportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DispatchModule_ContributeGuardReportFragment.GuardReportFragmentSubcomponent.class)
public abstract class DispatchModule_ContributeGuardReportFragment {
  private DispatchModule_ContributeGuardReportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuardReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuardReportFragmentSubcomponent.Factory builder);

  /**
   * Both modules are installed in each subcomponent, so a binding that is missing from both of
   * them causes the graph to fail when Dagger builds it.
   */
  @Subcomponent(modules = {
      GuardReportFragmentModule.class,
      DispatchViewModelModule.class
  })
  public interface GuardReportFragmentSubcomponent extends AndroidInjector<GuardReportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuardReportFragment> {}
  }
}
