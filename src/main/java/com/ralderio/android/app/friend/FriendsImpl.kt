/*
 * Implements Friends as one injected instance that forwards each call to FriendDataSource.
 * Invitation lists are wrapped in flows that query the source once per collection and emit a
 * single list.
 */
package com.ralderio.android.app.friend

import com.ralderio.android.app.friend.data.FriendDataSource
import com.ralderio.android.app.friend.data.Invitation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FriendsImpl @Inject constructor(private val friendDataSource: FriendDataSource) : Friends {
  override fun listFriends(ownerId: Int) = friendDataSource.listFriends(ownerId)
  override suspend fun deleteFriend(friendId: Int, ownerId: Int) =
    friendDataSource.deleteFriend(friendId, ownerId)

  override suspend fun inviteFriend(contact: String, propertyId: Int, role: String) =
    friendDataSource.inviteFriend(contact, propertyId, role)

  /**
   * The contact-only overload reuses the three-argument data source call, passing -1 and an empty
   * role.
   */
  override suspend fun inviteFriend(contact: String) = friendDataSource.inviteFriend(contact, -1, "")
  /**
   * Unlike the friend-side list, a data source exception here reaches the collector.
   */
  override fun listOwnerInvitations(ownerId: Int): Flow<List<Invitation>> =
    flow { emit(friendDataSource.listOwnerInvitations(ownerId)) }

  override fun listFriendInvitations(friendId: Int): Flow<List<Invitation>> =
    flow {
      // Any Exception from the source becomes an empty list, so collectors still receive one
      // emission.
      val invitations = try {
        friendDataSource.listFriendInvitations(friendId)
      } catch (e: Exception) {
        listOf<Invitation>()
      }
      emit(invitations)
    }

  override suspend fun acceptInvitation(invitationId: Int) =
    friendDataSource.acceptInvitation(invitationId)

  override suspend fun declineInvitation(invitationId: Int) =
    friendDataSource.declineInvitation(invitationId)
}
