/*
 * Builds a ReportPicturesViewModel for a given SavedStateHandle, combining that per-call handle
 * with an Application and a GuardReportDataSource taken from providers.
 */
package com.ralderio.android.app.home.guard.report;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.data.GuardReportDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReportPicturesViewModel_AssistedFactory implements ReportPicturesViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<GuardReportDataSource> guardReportDataSource;

  @Inject
  public ReportPicturesViewModel_AssistedFactory(Provider<Application> application,
      Provider<GuardReportDataSource> guardReportDataSource) {
    this.application = application;
    this.guardReportDataSource = guardReportDataSource;
  }

  @Override
  public ReportPicturesViewModel create(SavedStateHandle handle) {
    // Both providers are queried on each create call, so each view model gets whatever they return
    // at that moment. The argument order matches the constructor: application, handle, data
    // source.
    return new ReportPicturesViewModel(
        application.get(), handle, guardReportDataSource.get());
  }
}
