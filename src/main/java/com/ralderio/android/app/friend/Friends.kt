/*
 * Declares the friend and invitation operations that FriendViewModel delegates to: flows that
 * stream lists for an owner or friend id, and suspending calls that send, accept, decline or
 * delete.
 */
package com.ralderio.android.app.friend

import com.ralderio.android.app.friend.data.Friend
import com.ralderio.android.app.friend.data.Invitation
import kotlinx.coroutines.flow.Flow

interface Friends {
    fun listOwnerInvitations(ownerId: Int): Flow<List<Invitation>>

    fun listFriendInvitations(friendId: Int): Flow<List<Invitation>>

    fun listFriends(ownerId: Int): Flow<List<Friend>>

    suspend fun inviteFriend(
        contact: String,
        propertyId: Int,
        role: String
    ): Invitation

    /**
     * Shorter invite form with no property or role; FriendViewModel uses only this one.
     */
    suspend fun inviteFriend(
        contact: String
    ): Invitation

    suspend fun acceptInvitation(invitationId: Int)

    suspend fun declineInvitation(invitationId: Int)

    suspend fun deleteFriend(friendId: Int, ownerId: Int)
}

const val neighbour: String = "neighbour"
const val member: String = "member"
