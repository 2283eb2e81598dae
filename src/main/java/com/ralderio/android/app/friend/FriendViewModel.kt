/*
 * Exposes the user's friends, their pending invitations and device contacts as LiveData, handing
 * the data work to FriendsImpl and ContactsImpl. The friend and invitation streams restart from a
 * shared refresh channel. Each mutating method makes its change and then signals that channel, so
 * both lists reload.
 */
package com.ralderio.android.app.friend

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.contact.Contacts
import com.ralderio.android.app.contact.ContactsImpl
import com.ralderio.android.app.friend.data.FriendDataSource
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.transformLatest

class FriendViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    friendDataSource: FriendDataSource
) : AndroidViewModel(application), Friends by FriendsImpl(friendDataSource),
    Contacts by ContactsImpl(application.contentResolver) {
    private val userIdDelegate = UserIdLazy { application }

    /**
     * Seeded with Unit, so the first collector loads at once; because it is conflated, a burst of
     * refresh signals collapses to the latest one.
     */
    private val refresh = ConflatedBroadcastChannel(Unit)

    /**
     * transformLatest cancels a listing still in flight when a new refresh arrives, so only the
     * newest query feeds the LiveData.
     */
    internal val friendsFlow = refresh.asFlow()
        .transformLatest { listFriends(getUserId()).collect(this) }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Not tied to refresh, so the mutating methods never reload contacts.
     */
    internal val contactsFlow = listContacts()
        .asLiveData(viewModelScope.coroutineContext)

    internal val invitationsFlow = refresh.asFlow()
        .transformLatest { listOwnerInvitations(getUserId()).collect(this) }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Invites are sent one at a time; if one throws, the later ones are skipped and no refresh is
     * sent.
     */
    internal suspend fun inviteContacts(cc: List<String>) {
        cc.forEach { inviteFriend(it) }
        refresh()
    }

    internal suspend fun deleteFriend(friendId: Int) {
        deleteFriend(friendId, getUserId())
        refresh()
    }

    internal suspend fun deleteInvitation(invitationId: Int) {
        declineInvitation(invitationId)
        refresh()
    }

    internal suspend fun inviteRecipient(recipient: String) {
        inviteFriend(recipient)
        refresh()
    }

    private fun refresh() {
        refresh.offer(Unit)
    }

    private fun getUserId() = userIdDelegate.value.toInt()

    interface Factory : ViewModelAssistedFactory<FriendViewModel>
}
