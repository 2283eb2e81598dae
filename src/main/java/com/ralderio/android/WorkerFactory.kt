/*
 * Builds WorkManager workers by matching the requested class name against an injected map of
 * per-worker factory providers and handing creation to the match.
 */
package com.ralderio.android

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class WorkerFactory @Inject constructor(
        private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<AssistedWorkerFactory>>
) : androidx.work.WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker {
        // Picks the first entry, in map iteration order, whose key is the named class or a
        // subclass of it. Class.forName throws if the name cannot be loaded, and if nothing
        // matches, the line below throws.
        val foundEntry =
                workerFactories.entries.find { Class.forName(workerClassName).isAssignableFrom(it.key) }
        val factoryProvider = foundEntry?.value
                ?: throw IllegalArgumentException("unknown worker class name: $workerClassName")
        return factoryProvider.get().create(appContext, workerParameters)
    }

}
