/*
 * Parses the bundled room_names.json asset once on an IO coroutine that starts when this singleton
 * is constructed. getRoomNames awaits that shared Deferred, so every call reuses the single parse.
 */
package com.ralderio.android.data

import android.content.res.AssetManager
import com.google.gson.Gson
import com.ralderio.android.net.model.RoomName
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class PredefinedRoomNameDataSource @Inject constructor(
    private val assetManager: AssetManager
) {

    /**
     * Builds a new map keyed by id on each call, and duplicate ids keep the last entry. If loading
     * failed, await rethrows that exception on every call.
     */
    suspend fun getRoomNames(): Map<Int, RoomName> = mParseRoomNamesDeferred.await().fold(
        mutableMapOf<Int, RoomName>(),
        { map, roomName ->
            map[roomName.id] = roomName
            map
        })

    private fun loadRoomNames(): List<RoomName> {
        val line = assetManager.open("room_names.json").bufferedReader().use { it.readText() }
        val roomNames = Gson().fromJson(line, Array<RoomName>::class.java)
        return roomNames.toList()
    }

    /**
     * Runs in GlobalScope, so loading is tied to no lifecycle and is never cancelled with a
     * caller.
     */
    private val mParseRoomNamesDeferred: Deferred<List<RoomName>> =
        GlobalScope.async(Dispatchers.IO) { loadRoomNames() }

}
