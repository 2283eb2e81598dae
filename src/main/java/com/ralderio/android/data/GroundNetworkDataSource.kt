/*
 * Turns callback-based GuardService requests for ground actions and ground events into suspend
 * functions. Each call enqueues its request and suspends until a callback resumes the coroutine.
 * Success hands back the response value, and failure throws a HUB6APIRequestException built from
 * the response code and error text.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.GuardService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.GroundAction
import com.ralderio.android.net.model.GroundEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

@Singleton
class GroundNetworkDataSource @Inject constructor(
    private val guardService: GuardService
) {

    suspend fun findGroundActions(incidentId: Int) = coroutineScope {

        // The coroutine stays suspended until one of the callbacks below resumes it, and a
        // continuation may be resumed only once, so each callback path resumes it exactly once.
        suspendCoroutine<List<GroundAction>> { cont ->

            guardService.findGroundActions(incidentId).enqueue(object : ResponseCallback<List<GroundAction>>() {

                override fun onSuccess(responseCode: Int, actions: List<GroundAction>) {

                    cont.resume(actions)
                }

                override fun onFailed(responseCode: Int, error: String?) {

                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }

    suspend fun createGroundEvent(incidentId: Int, event: GroundEvent): Unit = coroutineScope {

        // No response body is expected, so success resumes with Unit.
        suspendCoroutine<Unit> { cont ->

            guardService.createGroudEvent(incidentId, event).enqueue(object : EmptyResponseCallback() {

                override fun onSuccess(responseCode: Int) {

                    cont.resume(Unit)
                }

                override fun onFailed(responseCode: Int, error: String) {

                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }
}
