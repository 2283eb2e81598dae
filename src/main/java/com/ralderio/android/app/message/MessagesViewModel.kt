/*
 * Backs the messages screen, handing Friends and Messages calls to the injected FriendsImpl and
 * MessagesImpl. One repository MessageListing is loaded in a liveData block and feeds the paged
 * messages, the refresh state and the refresh callback. Accept and decline answer the invitation,
 * then mark the message read.
 */
package com.ralderio.android.app.message

import android.app.Application
import androidx.annotation.MainThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.ralderio.android.NetworkResource
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.friend.Friends
import com.ralderio.android.app.friend.FriendsImpl
import com.ralderio.android.app.message.data.Message
import com.ralderio.android.app.message.data.MessageListing
import com.ralderio.android.app.message.data.MessageRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch

class MessagesViewModel(application: Application,
                        private val handle: SavedStateHandle,
                        messageRepository: MessageRepository,
                        friendsImpl: FriendsImpl,
                        messagesImpl: MessagesImpl
) : AndroidViewModel(application),
                            Friends by friendsImpl,
                            Messages by messagesImpl
{

    init {
        viewModelScope.launch {
        }
    }

    private val userIdDelegate = UserIdLazy { application }

    private val refreshMessages: ConflatedBroadcastChannel<Unit> =
        ConflatedBroadcastChannel(Unit)

    @MainThread
    internal fun refresh() {
        // Does nothing until the listing has been emitted, because value is still null before
        // then.
        mRepoResult.value?.refresh?.invoke()
    }

    // Runs once the first observer becomes active, reading userId at that point and passing 40 to
    // the repository.
    private val mRepoResult: LiveData<MessageListing> = liveData {
        var messageListing = messageRepository.messages(userId, 40)
        emit(messageListing)
    }

    // Both switchMaps follow the same listing, so if a new listing were emitted, observers would
    // move to its list and state.
    internal val messages: LiveData<PagedList<Message>> =
        mRepoResult.switchMap { it.pagedList }

    internal val refreshState: LiveData<NetworkResource> =
        mRepoResult.switchMap { it.refreshState }

    internal suspend fun markRead(messageId: Int) {
        markAsRead(messageId)
    }

    // The invitation is answered before the message is marked read, and the one-second delay then
    // holds the caller before it resumes.
    internal suspend fun accept(invitationId: Int, messageId: Int) {
        acceptInvitation(invitationId)
        markRead(messageId)

        // Short pause before returning to the caller
        delay(1000)
    }

    internal suspend fun decline(invitationId: Int, messageId: Int) {
        declineInvitation(invitationId)
        markRead(messageId)
        // Short pause before returning to the caller
        delay(1000)
    }

    // The liveData block reads this only once observed, after construction has finished, so
    // declaring it last still leaves it set in time.
    private val userId by userIdDelegate

    interface Factory : ViewModelAssistedFactory<MessagesViewModel>
}
