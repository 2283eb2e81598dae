package com.ralderio.android

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Creates one kind of worker; WorkerFactory looks it up by worker class.
 */
interface AssistedWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
