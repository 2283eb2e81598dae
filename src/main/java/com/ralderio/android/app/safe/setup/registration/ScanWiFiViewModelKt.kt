package com.ralderio.android.app.safe.setup.registration

import com.ralderio.android.app.safe.setup.ScannedWiFi
import com.ralderio.android.net.model.SelfInstallWiFiDetectResponse

// region SelfInstallWiFiDetectResponse Extension Functions
internal fun SelfInstallWiFiDetectResponse.toScannedWiFi(): ScannedWiFi = ScannedWiFi(
    name, signalStrength, encryption
)
// endregion
