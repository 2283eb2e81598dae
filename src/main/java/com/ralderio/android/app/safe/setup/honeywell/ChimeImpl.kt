/*
 * Runs a chime setup sequence for a partition by sending requests and waiting for the replies that
 * arrive through the shared MCUAddressObservable. chime first asks for a mask of available slots.
 * For each slot it sets that address and tests whether the chime responds, and it turns the
 * outcome into NoSlots, FoundSlot, AllOccupied or NextSlot. Each request helper clears the
 * observable and sets its cutoff timestamp before sending, then turns the observable into a
 * one-shot callbackFlow that waits for the first reply under a timeout. All helpers reset and read
 * that one global observable, and chime calls them in sequence.
 */
package com.ralderio.android.app.safe.setup.honeywell

import androidx.lifecycle.Observer
import androidx.work.WorkManager
import com.ralderio.android.Event
import com.ralderio.android.UserIdLazy
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.partition.Actions
import com.ralderio.android.data.MCUAddressObservable
import com.ralderio.android.logAnalytic
import com.ralderio.android.maxRetry
import com.ralderio.android.net.model.McuAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * Actions members are forwarded to the injected actions instance, so the create calls below need
 * no qualifier.
 */
class ChimeImpl(
    private val workManager: WorkManager,
    private val actions: Actions,
    private val userIdLazy: UserIdLazy
) : Chime, Actions by actions {

    override suspend fun chime(partitionId: Int, passcode: String): ChimeResult {
        // A null result from maxRetry is treated the same as an empty slot list.
        val slots = maxRetry { slots(partitionId) } ?: emptyList()
        if (slots.isEmpty()) return NoSlots(partitionId)
        for (slot in slots) {
            // requireNotNull makes a false reply throw inside the maxRetry block, so setNewAddress
            // is non-null only when a confirming address came back.
            val setNewAddress = maxRetry { requireNotNull(setAddress(partitionId, slot).takeIf { it }) }
            if (setNewAddress != null) {
                val result = updateChime(partitionId, passcode)
                if (result) return FoundSlot(partitionId, slot)
            }
        }
        // availableSlots lists slots in ascending order from 16 to 23, so last is the highest;
        // e.g. [16, 18] with no chime match gives NextSlot 19, while any list ending in 23 gives
        // AllOccupied.
        val lastOccupiedSlot = slots.last()
        return if (lastOccupiedSlot >= 23) AllOccupied(partitionId) else NextSlot(partitionId, lastOccupiedSlot + 1)
    }

    private suspend fun slots(partitionId: Int): List<Int> = coroutineScope {
        MCUAddressObservable.clear()
        // The cutoff is in Unix seconds, five seconds before now, and is set together with clear
        // before the request goes out.
        MCUAddressObservable.cutOffUnixTimestamp = (System.currentTimeMillis()/1000).toInt() - 5

        maxRetry { createSlotAction(partitionId) }

        workManager.logAnalytic(AnalyticsWorkData("Chime", "QUERY SLOTS", "START", userIdLazy.value))

        return@coroutineScope try {
            // Any failure, including the 15 s timeout or a mask that is not hex, ends in the catch
            // and yields an empty list, which chime reports as NoSlots.
            val response = withTimeout(TimeUnit.SECONDS.toMillis(15)) {
                callbackFlow<McuAddress> {
                    val observer = Observer<Event<McuAddress>> { event ->
                        event?.getContentIfNotHandled()?.let { offer(it) }
                    }
                    MCUAddressObservable.observeForever(observer)
                    awaitClose { MCUAddressObservable.removeObserver(observer) }
                }.first()
            }
            workManager.logAnalytic(AnalyticsWorkData("Chime", "QUERY SLOTS", "Response: $response", userIdLazy.value))
            response.addr.availableSlots()
        } catch (ex: Exception) {
            workManager.logAnalytic(AnalyticsWorkData("Chime", "QUERY SLOTS", "TIMEOUT", userIdLazy.value))
            return@coroutineScope emptyList()
        }
    }

    // Each set bit i of the hex mask marks slot 16 + i as available
    private fun String.availableSlots(): List<Int> {
        // Only bits 0 to 7 are checked; e.g. "05" is 0b101, giving slots 16 and 18. toInt(16)
        // throws on a non-hex string, and slots catches that.
        val value = toInt(16)
        val list = mutableListOf<Int>()
        for (i in 0..7) {
            if (value.and(1.shl(i)) > 0) {
                list.add(16 + i)
            }
        }
        return list.toList()
    }

    private suspend fun setAddress(partitionId: Int, addr: Int): Boolean {
        MCUAddressObservable.clear()
        MCUAddressObservable.cutOffUnixTimestamp = (System.currentTimeMillis()/1000).toInt() - 5

        // Sent once here; chime wraps the whole call in maxRetry.
        createAddrAction(partitionId, addr.toString())

        workManager.logAnalytic(AnalyticsWorkData("Chime", "SET ADDRESS", "START: $addr", userIdLazy.value))

        return try {
            val response = withTimeout(TimeUnit.SECONDS.toMillis(15)) {
                callbackFlow<McuAddress> {
                    val observer = Observer<Event<McuAddress>> { event ->
                        event?.getContentIfNotHandled()?.let { offer(it) }
                    }
                    MCUAddressObservable.observeForever(observer)
                    awaitClose { MCUAddressObservable.removeObserver(observer) }
                }.first()
            }
            workManager.logAnalytic(AnalyticsWorkData("Chime", "SET ADDRESS", "$addr: ${response.addr == addr.toString()}", userIdLazy.value))
            // The reply counts only if its addr equals the slot written in decimal, e.g. "19" for
            // slot 19; a timeout returns false.
            response.addr == addr.toString()
        } catch (ex: Exception) {
            return false
        }
    }

    private suspend fun updateChime(partitionId: Int, passcode: String): Boolean {
        MCUAddressObservable.clear()
        MCUAddressObservable.cutOffUnixTimestamp = (System.currentTimeMillis()/1000).toInt() - 5

        return try {
            // The chime request is sent twice, with up to 20 s of waiting for each reply; the
            // observable is not cleared between the two sends.
            createChimeAction(partitionId, passcode)
            workManager.logAnalytic(AnalyticsWorkData("Chime", "UPDATE CHIME, FIRST ATTEMPT", "Partition: $partitionId", userIdLazy.value))
            val response1 = withTimeout(TimeUnit.SECONDS.toMillis(20)) {
                callbackFlow<McuAddress> {
                    val observer = Observer<Event<McuAddress>> { event ->
                        event?.getContentIfNotHandled()?.let { offer(it) }
                    }
                    MCUAddressObservable.observeForever(observer)
                    awaitClose { MCUAddressObservable.removeObserver(observer) }
                }.first()
            }
            workManager.logAnalytic(AnalyticsWorkData("Chime", "UPDATE CHIME, FIRST ATTEMPT", "Chime: $response1", userIdLazy.value))
            createChimeAction(partitionId, passcode)
            workManager.logAnalytic(AnalyticsWorkData("Chime", "UPDATE CHIME, SECOND ATTEMPT", "Partition: $partitionId", userIdLazy.value))
            val response2 = withTimeout(TimeUnit.SECONDS.toMillis(20)) {
                callbackFlow<McuAddress> {
                    val observer = Observer<Event<McuAddress>> { event ->
                        event?.getContentIfNotHandled()?.let { offer(it) }
                    }
                    MCUAddressObservable.observeForever(observer)
                    awaitClose { MCUAddressObservable.removeObserver(observer) }
                }.first()
            }
            workManager.logAnalytic(AnalyticsWorkData("Chime", "UPDATE CHIME, SECOND ATTEMPT", "Chime: $response2", userIdLazy.value))
            // Success means the two replies carry different addr values; equal values or any
            // exception give false.
            return response1.addr != response2.addr
        } catch (ex: Exception) {
            return false
        }
    }
}
