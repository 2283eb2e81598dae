/*
 * Keeps the latest MonitoringService for each hardware id in a map, along with one shared
 * MutableLiveData per id. Values stored by updateMonitoringService reach every observer of that
 * id. Each call to getMonitoringServiceAsLiveData wraps the shared LiveData in a new
 * MediatorLiveData. Map access is guarded by @Synchronized on the instance.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.ralderio.android.net.model.MonitoringService

import java.util.LinkedHashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MonitoringServiceInMemoryDataSource2 @Inject constructor(){
    private val monitoringServiceCache =
        LinkedHashMap<Int, MonitoringService>()

    private val monitoringServiceLiveDataCache = LinkedHashMap<Int, MutableLiveData<MonitoringService>>()

    @Synchronized
    fun getMonitoringService(hardwareId: Int) =
        monitoringServiceCache[hardwareId]

    fun getMonitoringServiceAsLiveData(hardwareId: Int): LiveData<MonitoringService> {
        val monitoringServiceCacheLiveData = getMonitoringServiceCacheLiveData(hardwareId)
        // This seeds the shared LiveData with the cached value through setValue, so callers must
        // be on the main thread.
        getMonitoringService(hardwareId)?.let { monitoringServiceCacheLiveData.value = it }
        // A new mediator is made on each call, and it forwards values only while it has active
        // observers.
        val monitoringServiceLiveData = MediatorLiveData<MonitoringService>()
        monitoringServiceLiveData.addSource(monitoringServiceCacheLiveData) {
            monitoringServiceLiveData.value = it
        }
        return monitoringServiceLiveData
    }

    @Synchronized
    internal fun updateMonitoringService(monitoringService: MonitoringService) {
        monitoringServiceCache[monitoringService.hardwareId] =
            monitoringService
        // postValue lets this run from background threads such as the IO coroutine; observers get
        // the value later on the main thread.
        getMonitoringServiceCacheLiveData(monitoringService.hardwareId)
            .postValue(monitoringServiceCache[monitoringService.hardwareId])
    }

    @Synchronized
    private fun getMonitoringServiceCacheLiveData(
        hardwareId: Int):
            MutableLiveData<MonitoringService> {
        // The LiveData is created on first use, so all callers for one id share the same instance.
        // Entries are never removed.
        var monitoringServiceLiveData = monitoringServiceLiveDataCache[hardwareId]
        if(monitoringServiceLiveData==null) {
            monitoringServiceLiveData = MutableLiveData()
            monitoringServiceLiveDataCache[hardwareId] = monitoringServiceLiveData
        }
        return monitoringServiceLiveData
    }
}
