package com.ralderio.android.iot

import com.google.gson.JsonObject
import com.ralderio.android.app.alarm.AlarmFragment
import com.ralderio.android.app.home.MyHomeNavFragment
import com.ralderio.android.app.main.MainFlowTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live status of the devices: the cloud's messages over IoT reach the open screens. */
@RunWith(RobolectricTestRunner::class)
class LiveStatusTest : MainFlowTest() {
    private var propertyId = 0
    private var partitionId = 0

    /** A signed-in owner of a property with a safe, MainActivity open on the home dashboard and connected. */
    private fun openConnected() {
        signIn()
        propertyId = backend.property.addProperty(userId, "Home")
        partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", "HUB6-00000001", "Front door")
        launch()
        screen(MyHomeNavFragment::class.java)
        await("the IoT subscription") { backend.background().listening(userId).takeIf { it } }
    }

    /** Publishes the message to every user of the property, as the cloud does. */
    private fun toUsers(key: String, value: JsonObject) {
        for (user in backend.usersOf(propertyId)) backend.publish(user, JsonObject().apply { add(key, value) })
    }

    @Test
    fun anAlarmRecordFromTheCloudOpensTheAlarmScreen() {
        openConnected()

        toUsers("alarm_record", JsonObject().apply {
            addProperty("id", backend.nextId())
            addProperty("property_id", propertyId)
            addProperty("status", "INITIAL")
            addProperty("plan", "{\"steps\":{},\"version\":\"1\"}")
        })

        screen(AlarmFragment::class.java)
    }
}
