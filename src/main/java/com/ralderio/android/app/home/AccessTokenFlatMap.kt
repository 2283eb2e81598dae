/*
 * Turns an optional number into a stream of access tokens: it asks the view model when the number
 * is present and emits a single null otherwise.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.ecobee.data.EcobeeAccessToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class AccessTokenFlatMap(private val viewModel: MyHomeNavViewModel) {
    suspend fun invoke(collector: FlowCollector<EcobeeAccessToken?>, input1: Int?) {
        val result =
            if (input1 != null) viewModel.findAccessToken(input1) else flowOf(null)
        result.collect(collector)
    }
}
