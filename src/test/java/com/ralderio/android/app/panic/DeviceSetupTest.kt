package com.ralderio.android.app.panic

import com.ralderio.android.R
import com.ralderio.android.app.device.SetupDeviceFragment
import com.ralderio.android.app.main.MainFlowTest
import com.ralderio.android.backend.PanicHost

/**
 * MainActivity for a signed-in owner of one property, with the backend's panic and virtual hosts.
 */
abstract class DeviceSetupTest : MainFlowTest() {
    var propertyId = 0

    val panicHost: PanicHost get() = PanicHost.of(backend)

    /** Signs in the owner of a property and opens MainActivity. */
    fun openAsOwner() {
        signIn()
        propertyId = backend.property.addProperty(userId, "Cottage")
        launch()
    }

    /** Opens the device-type chooser from the home screen, as the owner taps "set up a device". */
    fun chooseDeviceType(): SetupDeviceFragment {
        click(R.id.setup)
        return screen(SetupDeviceFragment::class.java)
    }
}
