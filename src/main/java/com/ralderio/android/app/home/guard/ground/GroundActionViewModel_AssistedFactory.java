/*
 * Creates GroundActionViewModel from a caller-supplied SavedStateHandle plus an application, a
 * GuardEventsDataSource and a GuardReportDataSource, all obtained from injected providers. As the
 * GroundActionViewModel.Factory implementation, it keeps only providers and resolves them on every
 * create call.
 */
package com.ralderio.android.app.home.guard.ground;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GuardEventsDataSource;
import com.ralderio.android.data.GuardReportDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GroundActionViewModel_AssistedFactory implements GroundActionViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardEventsDataSource> guardEventsDataSource;

  private final Provider<GuardReportDataSource> guardReportDataSource;

  @Inject
  public GroundActionViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardEventsDataSource> guardEventsDataSource,
      Provider<GuardReportDataSource> guardReportDataSource) {
    this.application = application;
    this.guardEventsDataSource = guardEventsDataSource;
    this.guardReportDataSource = guardReportDataSource;
  }

  @Override
  public GroundActionViewModel create(SavedStateHandle handle) {
    // Argument order must match the GroundActionViewModel constructor: application, handle, events
    // source, then report source.
    return new GroundActionViewModel(application.get(), handle, guardEventsDataSource.get(), guardReportDataSource.get());
  }
}
