/*
 * Builds PushWorker instances for the worker framework. The context and WorkerParameters arrive
 * with each call, while the NotificationDataSource comes from a provider held since construction.
 */
package com.ralderio.android.firebase;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralderio.android.data.NotificationDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Implements {@link PushWorker.Factory}: creates {@link PushWorker}s from the worker parameters
 * and an injected {@link NotificationDataSource}.
 */
public final class PushWorker_AssistedFactory implements PushWorker.Factory {
    private final Provider<NotificationDataSource> notificationDataSource;

    @Inject
    public PushWorker_AssistedFactory(Provider<NotificationDataSource> notificationDataSource) {
        this.notificationDataSource = notificationDataSource;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParams) {
        // The provider is read on each create call rather than once in the constructor, so each
        // worker gets whatever the provider hands out at that moment.
        return new PushWorker(context, workerParams, notificationDataSource.get());
    }
}
