/*
 * Builds the room choices by listing the predefined rooms first, each with its id, its name
 * localized to the injected locale and its icon, followed by the custom room names. Custom rooms
 * always get id -1 and an empty icon. The same merge is offered as observable LiveData and as a
 * one-shot suspend list. Lookups by id or name fall back on custom entries, and new names are
 * added only to the custom data source.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.ralderio.android.data.CustomRoomNameDataSource
import com.ralderio.android.data.PredefinedRoomNameDataSource
import java.util.Locale
import kotlinx.coroutines.coroutineScope

class RoomPreferencesImpl(
    private val predefinedRoomNamesDataSource: PredefinedRoomNameDataSource,
    private val customRoomNameDataSource: CustomRoomNameDataSource,
    private val locale: Locale
) : RoomPreferences {

    override fun roomPreferences(): LiveData<List<RoomPreference>> =
        liveData {
            val preferences = predefinedRoomNamesDataSource
                .getRoomNames()
                .values
                .map { RoomPreference(it.id, it.localizedName(locale), it.icon) }

            // The predefined list is built once each time the LiveData block runs. The emitted
            // source is then re-mapped on every change to the custom names, so only that part
            // updates live.
            emitSource(
                customRoomNameDataSource.findRoomNames().map {
                    mutableListOf<RoomPreference>().apply {
                        addAll(preferences)
                        addAll(it.map { RoomPreference(-1, it.customName, "") })
                    }
                }
            )
        }

    override suspend fun listRoomPreferences(): List<RoomPreference> {
        val preferences = predefinedRoomNamesDataSource
            .getRoomNames()
            .values
            .map { RoomPreference(it.id, it.localizedName(locale), it.icon) }

        val customRooms = customRoomNameDataSource.listRoomNames()
            .map { RoomPreference(-1, it.customName, "") }

        return mutableListOf<RoomPreference>().apply {
            addAll(preferences)
            addAll(customRooms)
        }
    }

    /**
     * Only positive ids are searched, and a miss falls back to a custom entry. For example, id 0
     * with name "Den" yields RoomPreference(-1, "Den", "") without loading any list.
     */
    override suspend fun findRoomPreference(id: Int, name: String): RoomPreference {
        var roomPreference =
            if (id > 0) {
                listRoomPreferences().find { it.id == id }
            } else {
                null
            }

        if (roomPreference == null) {
            roomPreference = RoomPreference(-1, name, "")
        }

        return roomPreference
    }

    override suspend fun findRoomPreference(name: String): RoomPreference? =
        coroutineScope {
            // Only the custom data source is checked, so a predefined room's name returns null
            // here.
            if (customRoomNameDataSource.findRoomName(name) != null) {
                RoomPreference(-1, name, "")
            } else {
                null
            }
        }

    override suspend fun addRoomPreference(name: String) {
        coroutineScope { customRoomNameDataSource.addRoomName(name) }
    }
}
