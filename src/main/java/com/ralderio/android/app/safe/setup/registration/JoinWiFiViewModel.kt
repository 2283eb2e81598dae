/*
 * View model for the Wi-Fi join step of setup: it reads the target network's ssid and encryption
 * from saved state when it is built, and hands the actual join to the JoinWiFiImpl delegate built
 * over selfInstallDataSource. Before each join it queues an analytics event through WorkManager
 * that records whether the device is connected to the HUB6 access point.
 */
package com.ralderio.android.app.safe.setup.registration

import android.app.Application
import android.net.wifi.WifiManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.work.WorkManager
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.safe.setup.JoinWiFi
import com.ralderio.android.app.safe.setup.JoinWiFiImpl
import com.ralderio.android.data.SelfInstallDataSource2
import com.ralderio.android.isConnectedToHUB6AP
import com.ralderio.android.logAnalytic
import com.ralderio.android.require
import kotlinx.coroutines.coroutineScope

class JoinWiFiViewModel(
  application: Application,
  private val handle: SavedStateHandle,
  private val selfInstallDataSource: SelfInstallDataSource2,
  private val wifiManager: WifiManager,
  private val workManager: WorkManager
) : AndroidViewModel(application), JoinWiFi by JoinWiFiImpl(selfInstallDataSource) {

  /**
   * Resolved lazily, so the user id is first looked up when joinWiFi logs its event.
   */
  private val userId by UserIdLazy { application }

  internal val ssid = handle.require<String>("ssid")
  internal val encryption: String = handle.require("encryption")

  internal suspend fun joinWiFi(password: String) = coroutineScope {
    workManager.logAnalytic(AnalyticsWorkData(
      "JoinWiFiFragment",
      "CHECK IS CONNECTED TO HUB6 AP BEFORE JOINING WIFI",
      wifiManager.isConnectedToHUB6AP().toString(),
      userId
    ))
    // Runs after the log call and resolves to the delegate's three-argument joinWiFi, whose result
    // becomes this function's result.
    joinWiFi(ssid, password, encryption)
  }

  interface Factory : ViewModelAssistedFactory<JoinWiFiViewModel>
}
