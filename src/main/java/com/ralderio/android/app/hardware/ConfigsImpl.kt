/*
 * Turns one-shot config requests into endless polling streams for either lookup key. Each call
 * returns a cold flow, so every collector runs its own loop of request, emit and wait. The loop
 * ends only when the collecting coroutine is cancelled or an exception other than
 * HUB6APIRequestException is thrown.
 */
package com.ralderio.android.app.hardware

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.data.HardwareConfigDataSource2
import com.ralderio.android.net.model.HardwareConfig
import com.ralderio.android.utils.Log

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfigsImpl(
    private val hardwareConfigDataSource2: HardwareConfigDataSource2
) : Configs {
    // Polls the config every refreshInterval seconds; request errors are logged and polling goes on.
    override fun findConfig(hardwareId: Int, refreshInterval: Int): Flow<HardwareConfig> {
        // The check runs when findConfig is called, before anything collects. A value under 10,
        // such as 5, throws IllegalStateException at once, while 10 itself passes.
        check(refreshInterval >= 10) {"refresh interval must be longer than 10 seconds"}
        return flow {
            // There is no exit condition, so callers must cancel collection, for example through a
            // lifecycle-bound scope, to stop the requests.
            while(true) {
                try {
                    val result = hardwareConfigDataSource2.getHardwareConfig(hardwareId, true)
                    // A null result emits nothing, so that cycle is silent for collectors and the
                    // loop just waits for the next one.
                    result?.let { emit(it) }
                } catch (e: HUB6APIRequestException) {
                    Log.d("ConfigsImpl", "Error finding hardware config")
                }
                // For example, a refreshInterval of 30 becomes 30000 ms. The wait also follows a
                // failed request, so errors are retried at the same pace.
                delay(TimeUnit.SECONDS.toMillis(refreshInterval.toLong()))
            }
        }
    }

    /**
     * Same polling loop as the id overload, only keyed by the serial string.
     */
    override fun findConfig(serial: String, refreshInterval: Int): Flow<HardwareConfig> {
        check(refreshInterval >= 10) {"refresh interval must be longer than 10 seconds"}
        return flow {
            while(true) {
                try {
                    val result = hardwareConfigDataSource2.getHardwareConfig(serial, true)
                    result?.let { emit(it) }
                } catch (e: HUB6APIRequestException) {
                    Log.d("ConfigsImpl", "Error finding hardware config")
                }
                delay(TimeUnit.SECONDS.toMillis(refreshInterval.toLong()))
            }
        }
    }
}
