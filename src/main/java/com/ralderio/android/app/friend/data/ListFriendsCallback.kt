/*
 * Completes the suspended friend-list request: a successful response resumes the coroutine with
 * the List of Friend, and a failure resumes it exceptionally with HUB6APIRequestException holding
 * the code and nullable error.
 */
package com.ralderio.android.app.friend.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ListFriendsCallback(
	private val continuation: CancellableContinuation<List<Friend>>
) : ResponseCallback<List<Friend>>() {
	override fun onSuccess(responseCode: Int, friends: List<Friend>) {
		continuation.resume(friends)
	}

	override fun onFailed(responseCode: Int, error: String?) {
		continuation.resumeWithException(
			HUB6APIRequestException(responseCode, error)
		)
	}
}
