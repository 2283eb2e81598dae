/*
 * Dagger factory that builds a WorkerFactory from a map keyed by worker class, whose values
 * provide an AssistedWorkerFactory for that class. The constructor and create only store the
 * provider. Each get pulls the current map from it and passes it to newInstance, so every call
 * yields a new WorkerFactory.
 */
package com.ralderio.android;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactory_Factory implements Factory<WorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<AssistedWorkerFactory>>> workerFactoriesProvider;

  public WorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<AssistedWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public WorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static WorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<AssistedWorkerFactory>>> workerFactoriesProvider) {
    return new WorkerFactory_Factory(workerFactoriesProvider);
  }

  public static WorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<AssistedWorkerFactory>> workerFactories) {
    return new WorkerFactory(workerFactories);
  }
}
