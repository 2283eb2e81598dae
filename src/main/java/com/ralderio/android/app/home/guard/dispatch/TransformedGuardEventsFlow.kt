/*
 * Delegates Flow to upstream mapped through model.transformGuardEvents, so every list the upstream
 * emits is transformed before collectors see it.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.app.home.guard.GuardEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TransformedGuardEventsFlow(
    private val upstream: Flow<List<GuardEvent>>,
    private val model: DispatchViewModel) : Flow<List<GuardEvent>> by upstream.map(model::transformGuardEvents)
