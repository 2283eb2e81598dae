/*
 * Turns the callback-based friendService calls for friends and invitations into suspend functions.
 * Each method builds one request and enqueues it with a callback class from this package that owns
 * the continuation. It then suspends until that callback resumes with the response body or throws
 * HUB6APIRequestException. The class is a Singleton injected with the service, so all callers
 * share one instance, and it holds no state of its own.
 */
package com.ralderio.android.app.friend.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class FriendNetworkDataSource @Inject constructor(
	private val friendService: FriendService
) {
	suspend fun listFriends(): List<Friend> = coroutineScope {
		// The lambda only enqueues the request; the result arrives later, when the callback
		// resumes this continuation, and a second resume of the same continuation would throw.
		suspendCancellableCoroutine<List<Friend>> { continuation ->
			friendService.listFriends()
				.enqueue(ListFriendsCallback(continuation))
		}
	}

	suspend fun deleteFriend(friendId: Int) = coroutineScope {
		suspendCancellableCoroutine<Unit> { continuation ->
			friendService.deleteFriend(friendId)
				.enqueue(DeleteFriendCallback(continuation))
		}
	}

	suspend fun inviteFriend(contact: String, propertyId: Int, role: String) = coroutineScope {
		suspendCancellableCoroutine<Invitation> { continuation ->
			friendService.inviteFriend(contact, propertyId, role)
				.enqueue(InviteFriendCallback(continuation))
		}
	}

	suspend fun listOwnerInvitations(ownerId: Int) = coroutineScope {
		suspendCancellableCoroutine<List<Invitation>> { continuation ->
			friendService.listOwnerInvitations(ownerId)
				.enqueue(ListOwnerInvitationsCallback(continuation))
		}
	}

	suspend fun listFriendInvitations(friendId: Int) = coroutineScope {
		suspendCancellableCoroutine<List<Invitation>> { continuation ->
			friendService.listFriendInvitations(friendId)
				.enqueue(ListFriendInvitationsCallback(continuation))
		}
	}

	suspend fun acceptInvitation(invitationId: Int) = coroutineScope {
		suspendCancellableCoroutine<Unit> { continuation ->
			friendService.acceptInvitation(invitationId)
				.enqueue(AcceptInvitationCallback(continuation))
		}
	}

	suspend fun declineInvitation(invitationId: Int) = coroutineScope {
		suspendCancellableCoroutine<Unit> { continuation ->
			friendService.declineInvitation(invitationId)
				.enqueue(DeclineInvitationCallback(continuation))
		}
	}
}
