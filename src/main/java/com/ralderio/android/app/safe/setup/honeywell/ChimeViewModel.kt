/*
 * Finds and records a keypad chime slot for a device. `chime()` first clears any recorded keypad
 * slot for `hardwareId`, then asks for the slot list. For each slot it sets the address and sends
 * two chime actions. When the two responses differ, it records that slot and succeeds; otherwise
 * it returns an error whose message is derived from the next free slot. Every device step sends an
 * action, then suspends on the shared `MCUAddressObservable` through a one-shot observer with a
 * timeout. The observable is cleared and given a new cutoff first, so these steps must run one at
 * a time. `hardwareId` and `partitionId` must be assigned before `chime()` is called.
 */
package com.ralderio.android.app.safe.setup.honeywell

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.work.WorkManager
import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.partition.Actions
import com.ralderio.android.app.partition.ActionsImpl
import com.ralderio.android.data.KeypadSlotDataSource
import com.ralderio.android.data.MCUAddressObservable
import com.ralderio.android.data.PartitionActionDataSource2
import com.ralderio.android.logAnalytic
import com.ralderio.android.net.model.McuAddress
import com.ralderio.android.require
import com.ralderio.android.utils.Log
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.properties.Delegates
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * `Actions` is implemented by delegating to an `ActionsImpl` built on the same
 * `partitionActionDataSource2` this view model receives.
 */
class ChimeViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    private val partitionActionDataSource2: PartitionActionDataSource2,
    private val keypadSlotDataSource: KeypadSlotDataSource,
    private val workManager: WorkManager
) : AndroidViewModel(application), Actions by ActionsImpl(partitionActionDataSource2) {

    /**
     * Read once at construction from the saved-state key "passcode". It is sent with every chime
     * action and masked as **** in analytics.
     */
    internal val passcode = handle.require<String>("passcode")
    /**
     * Resolved lazily from the application and attached as the user to every analytics event in
     * this class.
     */
    private val userId by UserIdLazy { application }
    /**
     * A not-null delegate, so reading it before assignment throws `IllegalStateException`. It keys
     * the keypad slot delete and update calls.
     */
    internal var hardwareId by Delegates.notNull<Int>()
    /**
     * Also a not-null delegate that must be set first. It is passed to the slot query, address and
     * chime actions.
     */
    internal var partitionId by Delegates.notNull<Int>()

    /**
     * Returns `NetworkResource.success()` as soon as one slot gives two differing chime responses.
     * Otherwise it returns `NetworkResource.error` carrying a number derived from the next free
     * slot. Each device step waits up to 15 or 20 seconds, so a full run over many slots can take
     * minutes.
     */
    internal suspend fun chime() = coroutineScope {
        try {
            // A 404 is swallowed inside `deleteKeypadSlot`, so only other API errors reach this
            // catch. They are logged, and the run continues regardless.
            deleteKeypadSlot()
            logAnalytic(
                workManager,
                AnalyticsWorkData(
                    className = "ChimeFragment",
                    title = "DELETE KEYPAD SLOTS",
                    value = "Success, Hardwares Id: $hardwareId",
                    user = userId
                )
            )
        } catch (e: HUB6APIRequestException) {
            logAnalytic(
                workManager,
                AnalyticsWorkData(
                    className = "ChimeFragment",
                    title = "DELETE KEYPAD SLOTS",
                    value = "Failure, Hardware Id: $hardwareId",
                    user = userId
                )
            )
        }

        // Empty when the query times out. The loop is then skipped, and the method falls through
        // to the error path with `nextSlot` 17.
        val slots = slots(partitionId)

        logAnalytic(
            workManager,
            AnalyticsWorkData(
                className = "ChimeFragment",
                title = "QUERY SLOTS",
                value = "SUCCESS, Slots: $slots",
                user = userId
            )
        )

        for (slot in slots) {
            logAnalytic(
                workManager,
                AnalyticsWorkData(
                    className = "ChimeFragment",
                    title = "CHIME START",
                    value = "SLOT: $slot",
                    user = userId
                )
            )
            // The slot number is sent as its decimal string, e.g. "18". A null result means no
            // matching echo arrived within 15 seconds, and the slot is skipped.
            val setAddrResponse = addr(partitionId, slot.toString())
            if (setAddrResponse == null) {
                continue
            }
            logAnalytic(
                workManager,
                AnalyticsWorkData(
                    className = "ChimeFragment",
                    title = "CHIME ADDR SUCCESS",
                    value = "SLOT: $slot",
                    user = userId
                )
            )

            // A timed-out chime skips to the next slot; the second chime is never sent.
            val chime1 = chime(partitionId, passcode) ?: continue

            logAnalytic(
                workManager,
                AnalyticsWorkData(
                    className = "ChimeFragment",
                    title = "CHIME 1 SUCCESS",
                    value = "SLOT: $slot, CHIME1: $chime1",
                    user = userId
                )
            )

            val chime2 = chime(partitionId, passcode) ?: continue

            logAnalytic(
                workManager,
                AnalyticsWorkData(
                    className = "ChimeFragment",
                    title = "CHIME 2 SUCCESS",
                    value = "SLOT: $slot, CHIME2: $chime2",
                    user = userId
                )
            )

            // A slot counts as working only when the two responses differ. Equal responses, e.g.
            // "A1" and "A1", move on to the next slot.
            if (chime1 != chime2) {
                logAnalytic(
                    workManager,
                    AnalyticsWorkData(
                        className = "ChimeFragment",
                        title = "CHIME SUCCESS",
                        value = "SLOT: $slot",
                        user = userId
                    )
                )
                try {
                    updateKeypadSlot(slot)
                    logAnalytic(
                        workManager,
                        AnalyticsWorkData(
                            className = "ChimeFragment",
                            title = "RECORD SLOT",
                            value = "SUCCESS, SLOT: $slot",
                            user = userId
                        )
                    )
                } catch (e: HUB6APIRequestException) {
                    logAnalytic(
                        workManager,
                        AnalyticsWorkData(
                            className = "ChimeFragment",
                            title = "RECORD SLOT",
                            value = "FAIL, SLOT: $slot",
                            user = userId
                        )
                    )
                }
                // Success is returned even when recording the slot failed; that failure is only
                // logged.
                return@coroutineScope NetworkResource.success()
            }
        }

        // `nextAvailableSlot` yields 16 to 23, or -1 when all eight are listed, and `max` raises
        // both 16 and -1 to 17. For example, slots [16, 17] give 18, and an empty list gives 17.
        val nextSlot = max(nextAvailableSlot(slots), 17)
        logAnalytic(
            workManager,
            AnalyticsWorkData(
                className = "ChimeFragment",
                title = "NEXT SLOT",
                value = "$nextSlot",
                user = userId
            )
        )
        // The message is `nextSlot` minus 16 plus 189: 17 gives "190", 18 gives "191", and 23
        // gives "196".
        NetworkResource.error((nextSlot - 16 + 189).toString())
    }

    // returns the list of available chime slots
    private suspend fun slots(partitionId: Int): List<Int> = coroutineScope {
        // Clearing and re-stamping the observable before each action is repeated in `addr` and
        // `chime`. The cutoff is five seconds before now, in Unix seconds.
        MCUAddressObservable.clear()
        MCUAddressObservable.cutOffUnixTimestamp = (System.currentTimeMillis() / 1000).toInt() - 5

        createSlotAction(partitionId)
        logAnalytic(
            workManager,
            AnalyticsWorkData(
                className = "ChimeFragment",
                title = "QUERY SLOTS",
                value = "START",
                user = userId
            )
        )

        // Declared outside the `try` so the timeout handler can remove it. It is assigned inside
        // the `suspendCancellableCoroutine` block, which runs before the coroutine suspends.
        lateinit var observer: Observer<Event<McuAddress>>

        try {
            // Waits at most 15 seconds. On expiry the coroutine is cancelled,
            // `invokeOnCancellation` removes the observer, and `TimeoutCancellationException`
            // lands in the catch below.
            withTimeout(TimeUnit.SECONDS.toMillis(15)) {
                suspendCancellableCoroutine<List<Int>> {
                    val obs =
                        object : Observer<Event<McuAddress>> {
                            override fun onChanged(value: Event<McuAddress>?) {
                                // Events whose `contentIfNotHandled` or `addr` is null are
                                // ignored, and the wait goes on. The first event carrying an
                                // `addr` ends it.
                                value?.contentIfNotHandled?.addr?.let { slotsResult ->
                                    logAnalytic(
                                        workManager,
                                        AnalyticsWorkData(
                                            className = "ChimeFragment",
                                            title = "QUERY SLOTS",
                                            value = "SLOTS: $slotsResult",
                                            user = userId
                                        )
                                    )
                                    // The observer is removed before resuming, so a later event
                                    // cannot resume the continuation a second time, which would
                                    // throw `IllegalStateException`.
                                    MCUAddressObservable.removeObserver(this)
                                    it.resume(availableSlots(slotsResult))
                                }
                            }
                        }
                    observer = obs
                    MCUAddressObservable.observeForever(obs)
                    // Covers cancellation of the calling coroutine as well as the timeout, so the
                    // forever-observer does not outlive the wait.
                    it.invokeOnCancellation { MCUAddressObservable.removeObserver(obs) }
                }
            }.apply {
                Log.d(TAG, this.toString())
            }
        } catch (t: TimeoutCancellationException) {
            logAnalytic(
                workManager,
                AnalyticsWorkData(
                    className = "ChimeFragment",
                    title = "QUERY SLOTS",
                    value = "TIMEOUT",
                    user = userId
                )
            )
            MCUAddressObservable.removeObserver(observer)
            Log.d(TAG, "searching slots timeout")
            // A timeout is reported as no slots rather than an error, which leads `chime()` to the
            // error path.
            listOf()
        }
    }

    /**
     * Expects values in 16..23, as `availableSlots` produces; they map to indices 0..7. The first
     * index not listed gives the result, e.g. [16, 18] gives 17. Returns -1 when all eight are
     * listed.
     */
    private fun nextAvailableSlot(slots: List<Int>): Int {
        val availability = IntArray(8)
        slots.forEach {
            availability[it - 16] = 1
        }
        for (slot in 0..7) {
            if (availability[slot] <= 0) {
                return slot + 16
            }
        }
        return -1
    }

    // turns hex string to available chime slots
    // returns the decimal list of available slots
    private fun availableSlots(hex: String): List<Int> {
        // Parses the string as base 16; a non-hex string throws `NumberFormatException`. Only the
        // low eight bits are read, so higher bits are ignored.
        val value = hex.toInt(16)
        val slots = mutableListOf<Int>()
        for (bit in 0..7) {
            // Each set bit n adds slot 16 + n, in ascending order. For example, "05" is 5, so bits
            // 0 and 2 give [16, 18], and "A0" is 160, so bits 5 and 7 give [21, 23].
            if ((value and (1 shl bit)) > 0) {
                slots.add(16 + bit)
            }
        }
        return slots.toList()
    }

    // returns null when the address isn't echoed back in time
    private suspend fun addr(partitionId: Int, addr: String): Unit? {
        MCUAddressObservable.clear()
        MCUAddressObservable.cutOffUnixTimestamp = (System.currentTimeMillis() / 1000).toInt() - 5

        createAddrAction(partitionId, addr)

        logAnalytic(
            workManager,
            AnalyticsWorkData(
                className = "ChimeFragment",
                title = "SET ADDRESS",
                value = "Addresses: $addr",
                user = userId
            )
        )

        lateinit var observer: Observer<Event<McuAddress>>

        return try {
            withTimeout(TimeUnit.SECONDS.toMillis(15)) {
                suspendCancellableCoroutine<Unit> {
                    val obs =
                        object : Observer<Event<McuAddress>> {
                            override fun onChanged(value: Event<McuAddress>?) {
                                // Only an `addr` exactly equal to the requested string resolves
                                // the wait. Other values are consumed and ignored, and the
                                // observer keeps listening until the timeout.
                                value?.contentIfNotHandled?.addr?.let { setAddrResult ->
                                    if (setAddrResult == addr) {
                                        logAnalytic(
                                            workManager,
                                            AnalyticsWorkData(
                                                className = "ChimeFragment",
                                                title = "SET ADDRESS",
                                                value = "Success",
                                                user = userId
                                            )
                                        )
                                        MCUAddressObservable.removeObserver(this)
                                        it.resume(Unit)
                                    }
                                }
                            }
                        }
                    observer = obs
                    MCUAddressObservable.observeForever(obs)
                    it.invokeOnCancellation { MCUAddressObservable.removeObserver(obs) }
                }
            }
        } catch (t: TimeoutCancellationException) {
            logAnalytic(
                workManager,
                AnalyticsWorkData(
                    className = "ChimeFragment",
                    title = "SET ADDRESS",
                    value = "TIMEOUT",
                    user = userId
                )
            )
            MCUAddressObservable.removeObserver(observer)
            Log.d(TAG, "set addr timeout")
            null
        }
    }

    /**
     * Returns the raw `addr` string of the first response within 20 seconds, or null on timeout.
     * `chime()` calls it twice per slot and compares the two results.
     */
    private suspend fun chime(partitionId: Int, passcode: String): String? {
        MCUAddressObservable.clear()
        MCUAddressObservable.cutOffUnixTimestamp = (System.currentTimeMillis() / 1000).toInt() - 5

        createChimeAction(partitionId, passcode)
        logAnalytic(
            workManager,
            AnalyticsWorkData(
                className = "ChimeFragment",
                title = "CHIME",
                value = "Partition: $partitionId, Passcode: ****",
                user = userId
            )
        )
        lateinit var observer: Observer<Event<McuAddress>>

        return try {
            // Allows 20 seconds, longer than the 15 used for the slot query and the address.
            withTimeout(TimeUnit.SECONDS.toMillis(20)) {
                suspendCancellableCoroutine<String> {
                    val obs =
                        object : Observer<Event<McuAddress>> {
                            override fun onChanged(value: Event<McuAddress>?) {
                                value?.contentIfNotHandled?.addr?.let { chimeResult ->
                                    logAnalytic(
                                        workManager,
                                        AnalyticsWorkData(
                                            className = "ChimeFragment",
                                            title = "CHIME",
                                            value = "RESPONSE: $chimeResult",
                                            user = userId
                                        )
                                    )
                                    MCUAddressObservable.removeObserver(this)
                                    it.resume(chimeResult)
                                }
                            }
                        }
                    observer = obs
                    MCUAddressObservable.observeForever(obs)
                    it.invokeOnCancellation { MCUAddressObservable.removeObserver(obs) }
                }
            }.apply {
                Log.d(TAG, "chime: $this")
            }
        } catch (t: TimeoutCancellationException) {
            logAnalytic(
                workManager,
                AnalyticsWorkData(
                    className = "ChimeFragment",
                    title = "CHIME",
                    value = "TIMEOUT",
                    user = userId
                )
            )
            MCUAddressObservable.removeObserver(observer)
            Log.d(TAG, "chime timeout")
            null
        }
    }

    /**
     * A 404 is treated as nothing to delete and returns normally. Any other
     * `HUB6APIRequestException` propagates to the catch in `chime()`.
     */
    private suspend fun deleteKeypadSlot() = coroutineScope {
        try {
            keypadSlotDataSource.deleteKeypadSlot(hardwareId)
        } catch (e: HUB6APIRequestException) {
            if (e.responseCode != 404) {
                throw e
            }
        }
    }

    /**
     * Does not catch anything itself; `chime()` handles `HUB6APIRequestException` by logging a
     * failed record and still returning success.
     */
    private suspend fun updateKeypadSlot(slot: Int) = coroutineScope {
        keypadSlotDataSource.updateKeypadSlot(hardwareId, slot)
    }

    companion object {
        /**
         * Tag for debug logs of slot lists, chime responses and timeouts.
         */
        private val TAG = ChimeViewModel::class.java.simpleName
    }

    /**
     * The assisted factory type used to create this view model.
     */
    interface Factory : ViewModelAssistedFactory<ChimeViewModel>
}

/**
 * File-private wrapper so calls in this class pass `workManager` explicitly. It forwards to the
 * imported `WorkManager` extension `logAnalytic`.
 */
private fun logAnalytic(workManager: WorkManager, analytic: AnalyticsWorkData) = workManager.logAnalytic(analytic)

/**
 * Takes the `className`, `title`, `value` and `user` labels used throughout this file and maps
 * them to `viewId`, `action`, `message` and `userId`. Calls here with those named arguments
 * resolve to this function rather than the constructor.
 */
private fun AnalyticsWorkData(className: String, title: String, value: String, user: Int) =
    AnalyticsWorkData(viewId = className, action = title, message = value, userId = user)
