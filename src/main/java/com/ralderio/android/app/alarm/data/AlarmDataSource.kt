package com.ralderio.android.app.alarm.data

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.retry

@Singleton
class AlarmDataSource @Inject constructor(
  private val alarmNetworkDataSource: AlarmNetworkDataSource,
  private val alarmDBDataSource: AlarmDBDataSource
) {

  suspend fun restoreAlarm(recordId: Int, passcode: String) {
    alarmNetworkDataSource.restoreAlarm(recordId, passcode)
  }

  /**
   * Load the server copy of the alarm record from the network.
   * Stores the alarm record in the local db.
   * Load the local db alarm record.
   */
  fun findAlarmRecord(propertyId: Int): Flow<AlarmRecord?> {
    return flow {
      try {
        // load property's alarm record from server
        val record = alarmNetworkDataSource.findAlarmRecord(propertyId)
        // if alarm record is returned, store the alarm record
        record?.let { alarmDBDataSource.addAlarmRecord(record) }
      } catch (e: Exception) {
        // suppress all network exceptions so that the code can continue to
        // retrieve data from db
      }
      // Runs after the network attempt whether it stored, returned null or failed, so the db copy
      // is always emitted, refreshed only when the fetch succeeded.
      emitAll(alarmDBDataSource.findLatestAlarmRecord(propertyId))
    }
  }

  fun findAlarmRecords(propertyIds: List<Int>): Flow<List<AlarmRecord>> {
    // The network call runs again on each collection, and its errors reach the collector, unlike
    // findAlarmRecord.
    return flow {
      emit(alarmNetworkDataSource.findAlarmRecords(propertyIds))
    }
  }

  fun findAlarmEvents(recordId: Int): Flow<List<AlarmEvent>> {
    // Any failure is retried up to 3 more times, 5 seconds apart: at most 4 calls and about 15 s
    // of waiting before errors are swallowed.
    val networkFlow = flow {
      val list = alarmNetworkDataSource.findAlarmEvents(recordId)
      alarmDBDataSource.addAlarmEvents(list)
      emit(list)
    }.retry(3) { cause ->
      delay(TimeUnit.SECONDS.toMillis(5))
      true
    }.catch {
      // ignore network errors so the db flow keeps emitting
    }

    // flattenMerge collects both flows at once, so cached db events arrive without waiting on the
    // network; the fetched list is also emitted directly as well as stored.
    return flowOf(
      alarmDBDataSource.findAlarmEvents(recordId),
      networkFlow
    ).flattenMerge()
  }

  fun listAlarmActions(recordId: Int): Flow<List<AlarmAction>> {
    return flow {
      emit(alarmNetworkDataSource.listAlarmActions(recordId))
    }
  }

  fun listMyAlarmActions(recordIds: List<Int>): Flow<List<AlarmAction>> {
    return flow {
      emit(alarmNetworkDataSource.listMyAlarmActions(recordIds))
    }
  }

  suspend fun addAlarm(alarmRecord: AlarmRecord) {
    alarmDBDataSource.addAlarmRecord(alarmRecord)
  }

  suspend fun addEvents(events: List<AlarmEvent>) {
    alarmDBDataSource.addAlarmEvents(events)
  }

  suspend fun createAlarmAction(alarmAction: AlarmAction): AlarmAction {
    return alarmNetworkDataSource.createAlarmAction(alarmAction)
  }

}
