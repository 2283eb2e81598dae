/*
 * Turns the callback-based calls of the injected alarmService into suspend functions for alarm
 * records, events and actions. Each method enqueues one request inside
 * suspendCancellableCoroutine, wrapped in coroutineScope, and suspends until the callback fires. A
 * success callback resumes the caller with the response body, or with Unit for restoreAlarm. A
 * failure callback resumes by throwing HUB6APIRequestException with the response code and error
 * text. Only findAlarmRecord maps a failure, a 404, to a normal null result.
 */
package com.ralderio.android.app.alarm.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.ResponseCallback
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A single shared instance is provided by injection, and it holds no mutable state besides the
 * alarmService reference.
 */
@Singleton
class AlarmNetworkDataSource @Inject constructor(
  private val alarmService: AlarmService
) {

  /**
   * Callers must treat a null result as the no-record case, because a 404 answer returns null
   * instead of throwing.
   */
  suspend fun findAlarmRecord(propertyId: Int): AlarmRecord? = coroutineScope {
    suspendCancellableCoroutine { continuation ->
      alarmService.findAlarmRecord(propertyId).enqueue(object : ResponseCallback<AlarmRecord>() {
        override fun onSuccess(responseCode: Int, alarmRecord: AlarmRecord) {
          continuation.resume(alarmRecord)
        }

        override fun onFailed(responseCode: Int, error: String?) {
          // A missing record is not an error
          if (responseCode == 404) {
            // For example, code 404 resumes with null, while code 500 throws
            // HUB6APIRequestException(500, error).
            continuation.resume(null)
          } else {
            continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
          }
        }
      })
    }
  }

  /**
   * The raw passcode string is wrapped in a Passcode body, and the call has no response body, so
   * success resumes with Unit.
   */
  suspend fun restoreAlarm(recordId: Int, passcode: String): Unit = coroutineScope {
    suspendCancellableCoroutine { continuation ->
      alarmService.restoreAlarm(recordId, Passcode(passcode))
          .enqueue(object : EmptyResponseCallback() {
            override fun onSuccess(responseCode: Int) {
              continuation.resume(Unit)
            }

            // EmptyResponseCallback passes a non-null error string here, unlike the nullable one
            // passed by ResponseCallback.
            override fun onFailed(responseCode: Int, error: String) {
              continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
          })
    }
  }

  /**
   * All property ids go in one request, and unlike findAlarmRecord, a 404 here throws like any
   * other failure code.
   */
  suspend fun findAlarmRecords(propertyIds: List<Int>): List<AlarmRecord> = coroutineScope {
    suspendCancellableCoroutine { continuation ->
      alarmService.findAlarmRecords(propertyIds)
          .enqueue(object : ResponseCallback<List<AlarmRecord>>() {
            override fun onSuccess(responseCode: Int, alarmRecords: List<AlarmRecord>) {
              continuation.resume(alarmRecords)
            }

            override fun onFailed(responseCode: Int, error: String?) {
              continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
          })
    }
  }

  suspend fun findAlarmEvents(alarmRecordId: Int): List<AlarmEvent> = coroutineScope {
    suspendCancellableCoroutine { continuation ->
      alarmService.findAlarmEvents(alarmRecordId)
          .enqueue(object : ResponseCallback<List<AlarmEvent>>() {
            override fun onSuccess(responseCode: Int, events: List<AlarmEvent>) {
              continuation.resume(events)
            }

            override fun onFailed(responseCode: Int, error: String?) {
              continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
          })
    }
  }

  /**
   * Backed by the service's findAlarmActions call, and it returns that response's list for the one
   * record id.
   */
  suspend fun listAlarmActions(alarmRecordId: Int): List<AlarmAction> = coroutineScope {
    suspendCancellableCoroutine { continuation ->
      alarmService.findAlarmActions(alarmRecordId)
          .enqueue(object : ResponseCallback<List<AlarmAction>>() {
            override fun onSuccess(responseCode: Int, actions: List<AlarmAction>) {
              continuation.resume(actions)
            }

            override fun onFailed(responseCode: Int, error: String?) {
              continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
          })
    }
  }

  /**
   * All record ids go in a single findMyAlarmActions request, and the result is that response's
   * combined list.
   */
  suspend fun listMyAlarmActions(alarmRecordIds: List<Int>): List<AlarmAction> = coroutineScope {
    suspendCancellableCoroutine { continuation ->
      alarmService.findMyAlarmActions(alarmRecordIds)
          .enqueue(object : ResponseCallback<List<AlarmAction>>() {
            override fun onSuccess(responseCode: Int, actions: List<AlarmAction>) {
              continuation.resume(actions)
            }

            override fun onFailed(responseCode: Int, error: String?) {
              continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
          })
    }
  }

  /**
   * Resumes with the action from the response rather than the argument passed in, so callers
   * should use the returned object.
   */
  suspend fun createAlarmAction(alarmAction: AlarmAction): AlarmAction = coroutineScope {
    suspendCancellableCoroutine { continuation ->
      alarmService.createAlarmAction(alarmAction)
          .enqueue(object : ResponseCallback<AlarmAction>() {
            override fun onSuccess(responseCode: Int, action: AlarmAction) {
              continuation.resume(action)
            }

            override fun onFailed(responseCode: Int, error: String?) {
              // The exception is thrown at the suspension point and propagates out of
              // coroutineScope to the caller.
              continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
          })
    }
  }
}
