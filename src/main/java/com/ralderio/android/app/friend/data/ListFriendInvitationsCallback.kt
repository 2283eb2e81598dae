/*
 * Delivers the invitations listed for a friend to the suspended caller on success; on failure it
 * throws HUB6APIRequestException into that caller, with the response code and error text, which
 * may be null.
 */
package com.ralderio.android.app.friend.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ListFriendInvitationsCallback(
	private val continuation: CancellableContinuation<List<Invitation>>
) : ResponseCallback<List<Invitation>>() {
	override fun onSuccess(responseCode: Int, invitations: List<Invitation>) {
		continuation.resume(invitations)
	}

	override fun onFailed(responseCode: Int, error: String?) {
		continuation.resumeWithException(
			HUB6APIRequestException(responseCode, error)
		)
	}
}
