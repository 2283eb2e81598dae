/*
 * Builds AnalyticsWorker instances from a Context and WorkerParameters supplied at call time. Each
 * create call adds an AnalyticsDataSource fetched from the injected provider, so each worker gets
 * whatever that provider returns then.
 */
package com.ralderio.android.analytics;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AnalyticsWorker_AssistedFactory
    implements AnalyticsWorker.Factory {
  private final Provider<AnalyticsDataSource> analyticsDataSource;

  @Inject
  public AnalyticsWorker_AssistedFactory(Provider<AnalyticsDataSource> analyticsDataSource) {
    this.analyticsDataSource = analyticsDataSource;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters workerParams) {
    return new AnalyticsWorker(context, workerParams, analyticsDataSource.get());
  }
}
