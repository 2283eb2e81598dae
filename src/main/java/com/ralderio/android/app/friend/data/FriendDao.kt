/*
 * Room access to the friends table, with every query scoped to one owner, and batch inserts that
 * replace rows sharing a friend and owner id pair.
 */
package com.ralderio.android.app.friend.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FriendDao {
    /**
     * Room re-emits this Flow whenever the friends table changes.
     */
    @Query("SELECT * FROM friends WHERE owner_id = :ownerId")
    fun listFriends(ownerId: Int): Flow<List<Friend>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFriend(friend: Friend)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFriends(friends: List<Friend>)

    /**
     * Deletes at most one row, since both ids form the key.
     */
    @Query("DELETE FROM friends WHERE owner_id = :ownerId AND friend_id = :friendId")
    suspend fun deleteFriend(friendId: Int, ownerId: Int)
}
