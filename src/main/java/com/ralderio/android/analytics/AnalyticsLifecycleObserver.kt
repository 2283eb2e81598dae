/*
 * Turns lifecycle callbacks into analytics events queued through WorkManager, one each for create,
 * start, stop and destroy, each tagged with the given user id.
 */
package com.ralderio.android.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.work.WorkManager
import com.ralderio.android.logAnalytic

class AnalyticsLifecycleObserver(private val workManager: WorkManager, private val userId: Int) : LifecycleObserver {

    /**
     * View id and message are left empty, and only the action string differs between the four
     * handlers. Session and timestamp take the AnalyticsWorkData defaults.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        workManager.logAnalytic(AnalyticsWorkData("", "ON_APP_LAUNCH", "", userId))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        workManager.logAnalytic(AnalyticsWorkData("", "ON_APP_ENTER_FOREGROUND", "", userId))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        workManager.logAnalytic(AnalyticsWorkData("", "ON_APP_ENTER_BACKGROUND", "", userId))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onTerminate() {
        workManager.logAnalytic(AnalyticsWorkData("", "ON_APP_TERMINATED", "", userId))
    }
}
