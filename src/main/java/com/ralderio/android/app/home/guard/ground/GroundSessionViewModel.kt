/*
 * Holds the screen state for one grounding session, keyed to the incident id read from saved state
 * when the model is built. It turns the delegated finders' flows into LiveData for the screen. A
 * saved-state "expand" flag drives whether the screen gets the full guard event list or only the
 * latest event. A separate stream combines guard events with ground actions to work out whether a
 * guard's ending notice still needs an answer.
 */
package com.ralderio.android.app.home.guard.ground

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.home.guard.GuardDurations
import com.ralderio.android.app.home.guard.GuardDurationsImpl
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.app.home.guard.GuardEvents
import com.ralderio.android.app.home.guard.GuardEventsImpl
import com.ralderio.android.app.home.guard.GuardPrices
import com.ralderio.android.app.home.guard.GuardPricesImpl
import com.ralderio.android.data.GroundDataSource
import com.ralderio.android.data.GuardEventsDataSource
import com.ralderio.android.data.GuardPriceDataSource
import com.ralderio.android.net.model.GroundEvent
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.require
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.combine

class GroundSessionViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    groundDataSource: GroundDataSource,
    guardEventsDataSource: GuardEventsDataSource,
    guardPriceDataSource: GuardPriceDataSource
) : AndroidViewModel(application), GroundActions by GroundActionsImpl(groundDataSource),
    GuardEvents by GuardEventsImpl(guardEventsDataSource),
    GuardDurations by GuardDurationsImpl(guardEventsDataSource),
    GuardPrices by GuardPricesImpl(guardPriceDataSource) {

    /**
     * Read once at construction; every stream below is keyed to this id.
     */
    internal val incidentId: Int = handle.require("alarmRecordId")

    /**
     * Emits each time handle["expand"] is written, so toggleExpand feeds straight into the
     * switchMap below.
     */
    internal val expandLiveData: LiveData<Boolean> = handle.getLiveData("expand")

    // Backing field mirrors the value written to the saved state handle.
    private var expand: Boolean? = null
        get() = handle.get("expand")
        set(value) {
            field = value
            handle["expand"] = value
        }

    /**
     * Runs before the property initializers that follow it, and on every creation of the model
     * resets the flag to false even if the handle held a saved value.
     */
    init {
        expand = false
    }

    /**
     * Each change of the flag drops the previous source and subscribes to a fresh findGuardEvents
     * flow; collapsed, events [A, B, C] become [C], and an empty list passes through unchanged.
     */
    internal val guardEventsLiveData: LiveData<List<GuardEvent>> = expandLiveData.switchMap { isExpand ->
        if (isExpand) {
            findGuardEvents(incidentId).asLiveData()
        } else { // Collapsed: only the most recent event is shown.
            findGuardEvents(incidentId).asLiveData().map { guardEvents ->
                if (guardEvents.isNotEmpty()) listOf(guardEvents.last()) else guardEvents
            }
        }
    }

    internal val guardTakenEventLiveData: LiveData<GuardEvent> =
        findGuardEvent(incidentId, GuardEvent.TAKEN).asLiveData()

    internal val finishedEventLiveData: LiveData<GuardEvent> =
        findGuardEvent(incidentId, GuardEvent.FINISHED).asLiveData()

    internal val incidentDurationLiveData: LiveData<Int> =
        findIncidentDuration(incidentId, viewModelScope).asLiveData()

    internal val guardPriceLiveData: LiveData<GuardPrice> =
        estimatePrice(incidentId, viewModelScope).asLiveData()

    /**
     * combine pairs the latest values of the two flows. Nothing is emitted until both flows have
     * produced a value. After that, a new value from either flow is paired with the latest value
     * from the other.
     */
    internal val groundEndingEventLiveData: LiveData<GuardEvent?> = findGuardEvents(incidentId).combine(
        findGroundActionsFlow(incidentId)
    ) { guardEvents, groundActions ->
        val lastGroundingEnding = guardEvents.findLast {
            // The latest ending notice wins; with no such event the whole result is null.
            it.event == GuardEvent.GROUNDING_ENDING
        }

        // Last guard to say that they are ending.
        lastGroundingEnding?.let { groundingEnding ->
            val lastEndConfirmOrDecline = groundActions.findLast {
                it.action == GroundEvent.END_CONFIRM
                    || it.action == GroundEvent.END_DECLINE
            }
            // isAfter is strict: an ending at t=10 with a confirm at t=15 yields null, but a
            // confirm at t=10 or t=5, or no answer at all, yields the ending event.
            if (lastEndConfirmOrDecline != null &&
                lastEndConfirmOrDecline.createdAt.isAfter(groundingEnding.createdAt)) {
                null // User has confirmed/declined the last one.
            } else {
                groundingEnding
            }
        }
    }.asLiveData()

    internal fun toggleExpand() {
        // The null check skips the toggle when the handle holds no value; after init it holds
        // false, so the first call sets true.
        expand?.let {
            expand = !it
        }
    }

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<GroundSessionViewModel> {
    }
}
