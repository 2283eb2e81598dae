/*
 * Confirms that the device with the given serial has joined the requested network by watching the
 * config flow from the delegated Configs. It suspends until a fresh config reports that network,
 * or gives up when the time limit passes.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.app.hardware.Configs
import com.ralderio.android.app.safe.setup.instruction.NETWORK
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import org.threeten.bp.Instant
import java.util.concurrent.TimeUnit

class NetworkConnectionImpl(
  configs: Configs
) : NetworkConnection, Configs by configs {

  // Waits up to five minutes for a config updated after this call that reports the requested network.
  override suspend fun verifyConnection(
    serial: String,
    network: NETWORK
  ): Boolean {
    // Taken before collecting, so any config whose updatedAt is not strictly later than this call
    // is skipped, including one stored earlier.
    val before = Instant.now().toEpochMilli()

    // When the limit passes, withTimeoutOrNull yields null and the elvis turns it into false.
    return withTimeoutOrNull(TimeUnit.MINUTES.toMillis(5)) {
      findConfig(serial, 30)
        .filter { it?.updatedAt?.time?.let { time -> time > before } == true }
        .filter {
          when (network) {
            NETWORK.ETHERNET -> it?.isUsingEthernet == true
            NETWORK.WIFI -> it?.isUsingWiFi == true
          }
        }
        .first() != null
    } ?: false
  }

}
