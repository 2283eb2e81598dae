/*
 * Passes friend reads, batch inserts and deletions straight to the DAO, so FriendDataSource never
 * calls Room directly.
 */
package com.ralderio.android.app.friend.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class FriendDbDataSource @Inject constructor(
    private val friendDao: FriendDao
) {

    fun listFriends(ownerId: Int): Flow<List<Friend>> = friendDao.listFriends(ownerId)

    suspend fun deleteFriend(friendId: Int, ownerId: Int) =
        friendDao.deleteFriend(friendId, ownerId)

    suspend fun addFriends(friends: List<Friend>) {
        friendDao.addFriends(friends)
    }
}
