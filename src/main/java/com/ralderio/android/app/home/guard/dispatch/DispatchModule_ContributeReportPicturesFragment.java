/*
 * Connects ReportPicturesFragment to dagger.android injection. The factory of its subcomponent is
 * placed in the class-keyed map of injector factories, so a ReportPicturesFragment that requests
 * injection is served by a subcomponent created through this factory.
 */
package com.ralderio.android.app.home.guard.dispatch;

import com.ralderio.android.app.home.guard.report.ReportPicturesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DispatchModule_ContributeReportPicturesFragment.ReportPicturesFragmentSubcomponent.class)
public abstract class DispatchModule_ContributeReportPicturesFragment {
  private DispatchModule_ContributeReportPicturesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportPicturesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportPicturesFragmentSubcomponent.Factory builder);

  /**
   * The fragment's module and the shared dispatch view-model module form the bindings available in
   * this subcomponent. Any dependency the fragment injects must come from one of these modules.
   */
  @Subcomponent(modules = {
      ReportPicturesFragmentModule.class,
      DispatchViewModelModule.class
  })
  public interface ReportPicturesFragmentSubcomponent extends AndroidInjector<ReportPicturesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportPicturesFragment> {}
  }
}
