/*
 * Caches configurations per serial number, both as plain values and as a shared MutableLiveData
 * that is created lazily and then reused. Each write updates the value map and posts to that
 * serial's LiveData. Callers observe it through a new MediatorLiveData for each request. Access to
 * both maps goes through methods synchronized on the instance.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralderio.android.net.model.HardwareConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HardwareConfigInMemoryDataSource2 @Inject constructor() {

    private val hardwareConfigsCache: MutableMap<String, HardwareConfig> = mutableMapOf()
    private val hardwareConfigLiveDataCache:
            MutableMap<String, MutableLiveData<HardwareConfig>> = mutableMapOf()

    internal fun getHardwareConfig(serial: String): HardwareConfig? {
        return getHardwareConfigCache(serial)
    }

    internal fun getHardwareConfigAsLiveData(serial: String): LiveData<HardwareConfig> {
        val hardwareConfigCacheLiveData = getHardwareConfigCacheLiveData(serial)
        val hardwareConfigCache = getHardwareConfigCache(serial)
        if (hardwareConfigCache != null) {
            // setValue must run on the main thread, so this method needs the main thread whenever
            // a config is already cached.
            hardwareConfigCacheLiveData.value = hardwareConfigCache
        }
        // Each caller gets its own mediator, which forwards values from the shared LiveData only
        // while it has active observers.
        val data = MediatorLiveData<HardwareConfig>()
        data.addSource(hardwareConfigCacheLiveData, object : Observer<HardwareConfig> {
            override fun onChanged(config: HardwareConfig?) {
                data.value = config
            }
        })
        return data
    }

    @Synchronized
    internal fun updateHardwareConfig(serial: String, hardwareConfig: HardwareConfig) {
        hardwareConfigsCache[serial] = hardwareConfig
        // postValue may be called from background threads. Observers receive the value later on
        // the main thread, and if several posts arrive before then, only the last is delivered.
        getHardwareConfigCacheLiveData(serial).postValue(hardwareConfig)
    }

    @Synchronized
    private fun getHardwareConfigCache(serial: String): HardwareConfig? {
        return hardwareConfigsCache[serial]
    }

    @Synchronized
    private fun getHardwareConfigCacheLiveData(serial: String): MutableLiveData<HardwareConfig> {
        var data = hardwareConfigLiveDataCache[serial]
        if (data == null) {
            data = MutableLiveData()
            hardwareConfigLiveDataCache[serial] = data
        }
        return data
    }
}
