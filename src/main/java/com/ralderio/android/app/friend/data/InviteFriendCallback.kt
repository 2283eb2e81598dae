/*
 * Resumes the invite-friend coroutine with the Invitation parsed from a successful response, or
 * with HUB6APIRequestException built from the response code and a possibly null error message on
 * failure.
 */
package com.ralderio.android.app.friend.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class InviteFriendCallback(
	private val continuation: CancellableContinuation<Invitation>
) : ResponseCallback<Invitation>() {
	override fun onSuccess(
		responseCode: Int, invitation: Invitation
	) {
		continuation.resume(invitation)
	}

	override fun onFailed(responseCode: Int, error: String?) {
		continuation.resumeWithException(
			HUB6APIRequestException(responseCode, error)
		)
	}
}
