/*
 * Contract for reading hardware records by id or as a full list, offered as one-shot suspend
 * calls, LiveData or Flow.
 */
package com.ralderio.android.app.hardware

import androidx.lifecycle.LiveData

import com.ralderio.android.net.hardware.Hardware

import kotlinx.coroutines.flow.Flow

interface Hardwares {
    suspend fun findSerialNumber(hardwareId: Int): String?
    fun hardwareLiveData(hardwareId: Int): LiveData<Hardware>
    suspend fun findHardwares(): List<Hardware>
    fun hardwaresLiveData(): LiveData<List<Hardware>>
    fun hardwaresFlow(hardwareIds: List<Int>): Flow<List<Hardware>>
}
