/*
 * Combines the network and Room sources behind one API. Friend lists go through the local table:
 * they are fetched from the server, written to Room, then observed from Room. Deletions go to the
 * server first and then to Room. Invitation calls skip the database and pass straight to the
 * network source.
 */
package com.ralderio.android.app.friend.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@Singleton
class FriendDataSource @Inject constructor(
    private val friendNetworkDataSource: FriendNetworkDataSource,
    private val friendDbDataSource: FriendDbDataSource
) {

    // Refreshes the local cache from the network, then emits the cached friends.
    fun listFriends(ownerId: Int): Flow<List<Friend>> = flow {
        // Each new collection of this cold flow triggers a fresh fetch, and an exception here
        // fails the flow before any cached rows are emitted.
        val friends = friendNetworkDataSource.listFriends()
        friendDbDataSource.addFriends(friends)
        // Room's flow keeps emitting on later table changes, so this flow does not complete by
        // itself.
        emitAll(friendDbDataSource.listFriends(ownerId))
    }

    suspend fun deleteFriend(friendId: Int, ownerId: Int) {
        // The server delete comes first, so if it throws, the local row is kept.
        friendNetworkDataSource.deleteFriend(friendId)
        friendDbDataSource.deleteFriend(friendId, ownerId)
    }

    suspend fun inviteFriend(contact: String, propertyId: Int, role: String): Invitation =
        friendNetworkDataSource.inviteFriend(contact, propertyId, role)

    suspend fun listOwnerInvitations(ownerId: Int): List<Invitation> =
        friendNetworkDataSource.listOwnerInvitations(ownerId)

    suspend fun listFriendInvitations(friendId: Int): List<Invitation> =
        friendNetworkDataSource.listFriendInvitations(friendId)

    suspend fun acceptInvitation(invitationId: Int) {
        friendNetworkDataSource.acceptInvitation(invitationId)
    }

    suspend fun declineInvitation(invitationId: Int) {
        friendNetworkDataSource.declineInvitation(invitationId)
    }
}
