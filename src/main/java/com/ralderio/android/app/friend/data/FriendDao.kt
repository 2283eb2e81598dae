package com.ralderio.android.app.friend.data

import kotlinx.coroutines.flow.Flow

interface FriendDao {
    fun listFriends(ownerId: Int): Flow<List<Friend>>

    suspend fun addFriend(friend: Friend)

    suspend fun addFriends(friends: List<Friend>)

    /**
     * Deletion takes the owner too, since listFriends scopes stored friends by ownerId.
     */
    suspend fun deleteFriend(friendId: Int, ownerId: Int)
}
