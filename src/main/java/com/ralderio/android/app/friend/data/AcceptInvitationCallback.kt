/*
 * Bridges the accept-invitation request to a coroutine: success resumes the waiting continuation
 * with Unit, and failure resumes it by throwing HUB6APIRequestException with the response code and
 * error text.
 */
package com.ralderio.android.app.friend.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class AcceptInvitationCallback(
	private val continuation: CancellableContinuation<Unit>
) : EmptyResponseCallback() {
	override fun onSuccess(responseCode: Int) {
		continuation.resume(Unit)
	}

	override fun onFailed(responseCode: Int, error: String) {
		continuation.resumeWithException(
			HUB6APIRequestException(responseCode, error)
		)
	}
}
