/*
 * Opens each Room database through the providers of RoomDbModule and EcobeeModule, writes rows
 * through their DAOs and asserts what reads give back. Reads take three forms: Flow queries read
 * with first(), paged DataSource factories loaded through page(), and LiveData read through
 * await(). Blocking calls that may not run on the main thread are wrapped in io(). Each test runs
 * inside runBlocking on the test thread.
 */
package com.ralderio.android.db

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.paging.LimitOffsetDataSource
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.app.alarm.data.AlarmEvent
import com.ralderio.android.app.alarm.data.AlarmRecord
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.ecobee.EcobeeModule
import com.ralderio.android.app.ecobee.data.EcobeeAccessToken
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.app.device.data.SelectedHUB6Device
import com.ralderio.android.app.friend.data.Friend
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.app.message.data.Message
import com.ralderio.android.di.RoomDbModule
import com.ralderio.android.net.hardware.Log
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.CustomRoomName
import com.ralderio.android.net.model.CustomZoneName
import com.ralderio.android.net.model.CustomZoneType
import com.ralderio.android.net.model.GroundAction
import com.ralderio.android.net.model.GuardCoverage
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.net.model.GuardPicture
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.net.model.GuardSummary
import com.ralderio.android.net.model.Owner
import com.ralderio.android.net.model.Property
import com.ralderio.android.net.model.PropertyUser
import com.ralderio.android.net.model.RspndrOrganization
import com.ralderio.android.net.model.RspndrUser
import com.ralderio.android.net.model.SelectedProperty
import com.ralderio.android.net.model.ZoneLastOpenHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Each database of the app opens through its Dagger provider and its DAOs read back what they wrote. */
@RunWith(AndroidJUnit4::class)
class RoomDatabasesTest {
    /**
     * The test application context in which every provider builds its database.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One module instance provides both the databases and their DAOs.
     */
    private val module = RoomDbModule()

    // Blocking DAO calls and paged reads refuse the main thread.
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * Creates the factory's data source, casts it to Room's LimitOffsetDataSource and loads up to
     * the first 20 rows on the IO dispatcher. The cast fails for any other kind of source.
     */
    private suspend fun <T : Any> DataSource.Factory<Int, T>.page(): List<T> =
        io { (create() as LimitOffsetDataSource<T>).loadRange(0, 20) }

    /**
     * Registers an empty observer so the LiveData becomes active. It then, up to 300 times, runs
     * the main looper's pending tasks and returns the first non-null value, sleeping 10 ms between
     * tries. That is about three seconds before it fails. The observer is never removed.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever {}
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        error("LiveData gave no value")
    }

    @Test
    fun circleDb(): Unit = runBlocking {
        val db = module.provideCircleDb(app)
        val property = Property(7, Address("1 Main St", null, "Toronto", "ON", "CA", "M1M 1M1"), "Home", 900, 3,
            Property.owner, 3, Owner("o@example.com", "Ann", "Lee", "555"))
        // Replaces owner 3's properties with the given list, so listing owner 3 gives exactly that
        // list.
        module.providePropertyDao(db).deleteAndAddProperties(listOf(property), 3)
        assertEquals(listOf(property), module.providePropertyDao(db).listProperties(3).first())
        assertEquals(property, module.providePropertyDao(db).findPropertyById(7, 3))

        val user = PropertyUser("u@example.com", "Bo", "Ray", "556", 7, Property.member, 4)
        module.providePropertyUserDao(db).addPropertyUsers(listOf(user))
        assertEquals(listOf(user), module.providePropertyUserDao(db).listPropertyUsers(7).first())
        module.provideSelectedPropertyDao(db).selectProperty(SelectedProperty(3, 7))
        assertEquals(7, module.provideSelectedPropertyDao(db).findSelectedProperty(3).first()?.propertyId)

        module.providePropertyHUB6DeviceDao(db).deleteAndAddDevices(7, listOf(PropertyHUB6Device(propertyId = 7, deviceId = 12)))
        assertEquals(listOf(12), module.providePropertyHUB6DeviceDao(db).listDevices(7).first().map { it.deviceId })
        module.providePropertyEcobeeDeviceDao(db).deleteAndAddDevices(7, listOf(PropertyEcobeeDevice(propertyId = 7, deviceId = "t1")))
        assertEquals(listOf("t1"), module.providePropertyEcobeeDeviceDao(db).listDevices(7).first().map { it.deviceId })
        val selected = SelectedHUB6Device(3, 7, 12, 1)
        module.provideSelectedDeviceDao(db).selectHUB6Device(selected)
        assertEquals(selected, module.provideSelectedDeviceDao(db).findSelectedHUB6Device(3, 7).first())
        // With a SelectedHUB6Device stored, the reported device type is "hub6".
        assertEquals("hub6", module.provideSelectedDeviceDao(db).findSelectedDeviceType(3, 7).first().deviceType)

        val message = Message("Hello", 1, 60, "Text", "{}", 3, false)
        module.provideMessageDao(db).deleteAndAddMessages(3, listOf(message))
        // Marking message 1 as read changes the stored row, so the expected page holds a copy with
        // read set to true.
        module.provideMessageDao(db).updateMessageAsRead(1)
        assertEquals(listOf(message.copy(read = true)), module.provideMessageDao(db).listMessages(3).page())
        val friend = Friend("f@example.com", "Cy", 8, "Fox", 3, "557")
        module.provideFriendDao(db).addFriend(friend)
        assertEquals(listOf(friend), module.provideFriendDao(db).listFriends(3).first())
    }

    @Test
    fun ecobeeDatabase(): Unit = runBlocking {
        val dao = EcobeeModule.provideEcobeeAuthDao(EcobeeModule.provideEcobeeDB(app))
        val token = EcobeeAccessToken(7, 1_900_000_000, "access", "refresh")
        dao.insertOauthToken(token)
        assertEquals(token, dao.searchOauthToken(7).first())
    }

    @Test
    fun guardDb(): Unit = runBlocking {
        val db = module.provideGuardDb(app)
        val incidents = module.provideGuardIncidentDao(db)
        incidents.deleteAndAddIncidents(7, listOf(GuardIncident(40, "1", "open", 7), GuardIncident(41, "2", "open", 7)))
        // After cancelling 41, the latest incident for property 7 is 40 and countIncidents(7, 41)
        // gives 1. The paged list still holds both, 41 before 40.
        incidents.cancelGuardIncident(41)
        assertEquals(40, incidents.findLatestGuardIncident(7).first()?.incidentId)
        assertEquals(1, incidents.countIncidents(7, 41))
        assertEquals(listOf(41, 40), incidents.findGuardIncidents(7).page().map { it.incidentId })

        val event = GuardEvent("e1", GuardEvent.ARRIVED, RspndrUser("g", "Guard", "u", RspndrOrganization("Org", "t", "o")),
            null, null, 40, "2020-01-01T00:00:00Z")
        module.provideGuardEventDao(db).addGuardEvents(listOf(event))
        assertEquals(listOf(event), module.provideGuardEventDao(db).findGuardEvents(40).first())
        module.provideGuardReportDao(db).addGuardSummary(GuardSummary(40, "All clear", "pdf"))
        module.provideGuardReportDao(db).deleteAndAddGuardPictures(40, listOf(GuardPicture(url = "p", incidentId = 40)))
        // The report joins the summary with its pictures, so the one picture added for incident 40
        // comes back by its url.
        assertEquals(listOf("p"), module.provideGuardReportDao(db).findGuardReport(40).first().pictures.map { it.url })
        module.provideGuardPriceDao(db).addGuardPrice(GuardPrice(40, 49.5f, "CAD"))
        assertEquals(GuardPrice(40, 49.5f, "CAD"), module.provideGuardPriceDao(db).findGuardPrice(40).first())
        module.provideGroundActionDao(db).deleteAndAddGroundActions(40, listOf(GroundAction(0, 40, "call", "2020-01-01T00:00:00Z")))
        assertEquals(listOf("call"), module.provideGroundActionDao(db).findGroundActions(40).first().map { it.action })
        module.provideGuardCoverageDao(db).addGuardCoverage(GuardCoverage(7, true))
        assertEquals(GuardCoverage(7, true), module.provideGuardCoverageDao(db).findGuardCoverage(7).first())
    }

    @Test
    fun logDb(): Unit = runBlocking {
        val dao = module.provideLogDao(module.provideLogDb(app))
        val log = Log(1000, 5.5, 9, "Online", "")
        // The two logs differ only in updateId and updateName. The read gives back just the first,
        // so the second insert neither replaced nor added a row.
        io { dao.addLogs(listOf(log, log.copy(updateId = 6.5, updateName = "ignored"))) }
        assertEquals(listOf(log), dao.findLogs(9).page())
        // The only log sits at 1000, before 2000, so the page after 2000 is empty.
        assertEquals(emptyList<Log>(), dao.findLogsAfter(9, 2000).page())
    }

    @Test
    fun alarmDb(): Unit = runBlocking {
        val dao = module.provideAlarmDao(module.provideAlarmDB(app))
        val record = AlarmRecord(5, 7, "INITIAL", "{}")
        dao.addAlarmRecord(record)
        assertEquals(record, dao.findAlarmRecord(7).first())
        val event = AlarmEvent(1, "fire", 2, 5, false)
        dao.addAlarmEvents(listOf(event, event.copy(id = 2, restored = true)))
        // The restored copy with id 2 is left out, so reading record 5 returns only the unrestored
        // event.
        assertEquals(listOf(event), dao.findAlarmEvents(5).first())
    }

    @Test
    fun zoneDbs(): Unit = runBlocking {
        val lastOpen = module.provideZoneLastOpenDao(module.provideZoneLastOpenDb(app))
        val history = ZoneLastOpenHistory().apply { partitionId = 1; zoneId = 2; updateTime = 100 }
        // Both writes run on IO. The update moves zone 2 of partition 1 from 100 to 200, which the
        // LiveData read then shows.
        io { lastOpen.createZoneLastOpenHistory(history); lastOpen.updateZoneLastOpenHistory(1, 2, 200) }
        assertEquals(listOf(200), lastOpen.getZoneLastOpenHistories(1).await().map { it.updateTime })

        val nameDb = module.provideCustomZoneNameDb(app)
        // Custom room names and zone names share this database; the zone-name calls go through the
        // database's customZoneNameDao directly.
        module.provideCustomZoneNameDao(nameDb).addCustomRoomName(CustomRoomName(customName = "Attic"))
        assertEquals("Attic", module.provideCustomZoneNameDao(nameDb).findCustomRoomName("Attic")?.customName)
        io { nameDb.customZoneNameDao.addZoneName(CustomZoneName().apply { customName = "Den" }) }
        assertEquals(listOf("Den"), nameDb.customZoneNameDao.all.await().map { it.customName })

        val types = module.provideCustomZoneTypeDao(module.provideCustomZoneTypeDb(app))
        types.addCustomZoneType(CustomZoneType(typeName = "Skylight"))
        // listAll is read directly and findAll through LiveData; both give the one type added.
        assertEquals(listOf("Skylight"), types.listAll().map { it.typeName })
        assertEquals(listOf("Skylight"), types.findAll().await().map { it.typeName })
    }
}
