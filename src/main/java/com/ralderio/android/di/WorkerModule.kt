/*
 * Binds each worker's Factory into a map of AssistedWorkerFactory keyed by worker class. Looking
 * up a worker class then returns the factory that builds it.
 */
package com.ralderio.android.di

import com.ralderio.android.AssistedWorkerFactory
import com.ralderio.android.analytics.AnalyticsWorker
import com.ralderio.android.firebase.PushWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface WorkerModule {
  @Binds
  @IntoMap
  @WorkerKey(AnalyticsWorker::class)
  fun bindAnalyticsWorker(factory: AnalyticsWorker.Factory): AssistedWorkerFactory

  @Binds
  @IntoMap
  @WorkerKey(PushWorker::class)
  fun bindPushWorker(factory: PushWorker.Factory): AssistedWorkerFactory
}
