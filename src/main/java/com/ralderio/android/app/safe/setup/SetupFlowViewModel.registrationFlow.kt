/*
 * Decides whether setup can go on for a registration key and emits the answer once as a Boolean; a
 * null key emits nothing. True needs Ethernet, a registered key and a found partition.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.app.safe.setup.instruction.NETWORK
import com.ralderio.android.maxRetry
import kotlinx.coroutines.flow.FlowCollector

private suspend fun SetupFlowViewModel.registrationFlow(
    instruction: FlowCollector<Boolean>,
    registrationKey: String?,
) {

    if (registrationKey != null) {
        if (network == NETWORK.ETHERNET) {
            if (registered(registrationKey)) {
                // requireNotNull throws on a missing partition, so a null lookup fails that
                // attempt inside maxRetry.
                val partition = maxRetry { requireNotNull(partition(registrationKey)) }

                if (partition != null) {
                    // Both ids are stored before true is emitted, so a collector reacting to true
                    // sees them set.
                    hardwareId = partition.hardwareId
                    partitionId = partition.id
                    instruction.emit(true)
                } else {
                    instruction.emit(false)
                }
            } else {
                instruction.emit(false)
            }
        } else {
            instruction.emit(false)
        }
    }
}
