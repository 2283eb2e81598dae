/*
 * Holds one LiveData per navigation request; each method wraps its Bundle, or Unit where none is
 * passed, in an Event and sets it on the matching field. Setting value must happen on the main
 * thread. Active observers receive the value at once, while an inactive observer receives only the
 * latest value once it becomes active.
 */
package com.ralderio.android.app.main

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralderio.android.Event

class SetupEventViewModel : ViewModel() {
    /**
     * Every field here except neighboursEvent and guardHistoryEvent carries a Bundle of arguments.
     */
    internal val panicSetupEvent = MutableLiveData<Event<Bundle>>()
    internal val virtualSetupEvent = MutableLiveData<Event<Bundle>>()
    internal val safeSetupEvent = MutableLiveData<Event<Bundle>>()
    internal val editZoneEvent = MutableLiveData<Event<Bundle>>()
    internal val protectionEvent = MutableLiveData<Event<Bundle>>()
    internal val partitionNotificationEvent = MutableLiveData<Event<Bundle>>()
    internal val setupDevicesEvent = MutableLiveData<Event<Bundle>>()
    internal val viewDevicesEvent = MutableLiveData<Event<Bundle>>()
    internal val setupPropertyEvent = MutableLiveData<Event<Bundle>>()
    internal val manageCircleEvent = MutableLiveData<Event<Bundle>>()
    internal val userCodeEvent = MutableLiveData<Event<Bundle>>()
    internal val neighboursEvent = MutableLiveData<Event<Unit>>()
    internal val propertySettingsEvent = MutableLiveData<Event<Bundle>>()
    internal val messagesEvent = MutableLiveData<Event<Bundle>>()
    internal val zonesEvent = MutableLiveData<Event<Bundle>>()
    internal val historyEvent = MutableLiveData<Event<Bundle>>()
    internal val guardHistoryEvent = MutableLiveData<Event<Unit>>()

    fun setupPanicButton(args: Bundle) {
        // Assigning value replaces any earlier Event that an inactive observer has not yet
        // received.
        panicSetupEvent.value = Event(args)
    }

    fun setupVirtual(args: Bundle) {
        virtualSetupEvent.value = Event(args)
    }

    fun setupSafe(args: Bundle) {
        safeSetupEvent.value = Event(args)
    }

    fun editZone(args: Bundle) {
        editZoneEvent.value = Event(args)
    }

    fun protection(args: Bundle) {
        protectionEvent.value = Event(args)
    }

    fun partitionNotification(args: Bundle) {
        partitionNotificationEvent.value = Event(args)
    }

    fun setupDevices(args: Bundle) {
        setupDevicesEvent.value = Event(args)
    }

    /**
     * The default gives an empty Bundle when the caller has nothing to pass; setupProperty,
     * manageCircle and toMessages do the same.
     */
    fun viewDevices(args: Bundle = Bundle()) {
        viewDevicesEvent.value = Event(args)
    }

    fun setupProperty(args: Bundle = Bundle()) {
        setupPropertyEvent.value = Event(args)
    }

    fun manageCircle(args: Bundle = Bundle()) {
        manageCircleEvent.value = Event(args)
    }

    fun userCodes(args: Bundle) {
        userCodeEvent.value = Event(args)
    }

    /**
     * This carries Unit, as toGuardHistory does, so no arguments are passed.
     */
    fun toNeighbours() {
        neighboursEvent.value = Event(Unit)
    }

    fun toPropertySettings(args: Bundle) {
        propertySettingsEvent.value = Event(args)
    }

    fun toMessages(args: Bundle = Bundle()) {
        messagesEvent.value = Event(args)
    }

    fun toZones(args: Bundle) {
        zonesEvent.value = Event(args)
    }

    fun toHistory(args: Bundle) {
        historyEvent.value = Event(args)
    }

    fun toGuardHistory() {
        guardHistoryEvent.value = Event(Unit)
    }
}
