/*
 * Forwards every GuardPrice from the view model's estimate flow for one incident into the given
 * collector, passing the view model's own coroutine scope along.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.viewModelScope

import com.ralderio.android.net.model.GuardPrice

import kotlinx.coroutines.flow.FlowCollector

class EstimatePriceFlatMap (private val model: DispatchViewModel){
    suspend operator fun invoke(collector: FlowCollector<GuardPrice>, incidentId: Int) {
        model.estimatePrice(incidentId, model.viewModelScope).collect(collector)
    }
}
