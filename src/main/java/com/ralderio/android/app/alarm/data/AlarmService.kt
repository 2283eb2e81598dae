/*
 * Retrofit interface for the alarm endpoints; each method returns an unexecuted Call that the
 * caller must execute or enqueue. Records are looked up per property, then events and actions by
 * record id. Restoring issues a DELETE on the record that carries a Passcode body.
 */
package com.ralderio.android.app.alarm.data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AlarmService {

    // alarms
    @GET("api/v1/alarm_records/{propertyId}/last")
    fun findAlarmRecord(@Path("propertyId") propertyId: Int): Call<AlarmRecord>

    /**
     * The property_id[] key repeats once per element, so [3, 7] becomes
     * property_id[]=3&property_id[]=7.
     */
    @GET("api/v1/alarm_records")
    fun findAlarmRecords(@Query("property_id[]") propertyIds: List<Int>): Call<List<AlarmRecord>>

    @GET("api/v1/alarm_events")
    fun findAlarmEvents(@Query("record_id") recordId: Int): Call<List<AlarmEvent>>

    // actions
    @GET("api/v1/alarm_actions")
    fun findAlarmActions(@Query("record_id") recordId: Int): Call<List<AlarmAction>>

    /**
     * Sends the action as the JSON body and returns the created action.
     */
    @POST("api/v1/alarm_actions")
    fun createAlarmAction(@Body action: AlarmAction): Call<AlarmAction>

    // restore
    @HTTP(method = "DELETE", path = "api/v1/alarm_records/{recordId}", hasBody = true)
    fun restoreAlarm(@Path("recordId") recordId: Int, @Body passcode: Passcode): Call<Void>

    /**
     * Same path as findAlarmActions, but the repeated record_id[] key returns several records'
     * actions in one list.
     */
    @GET("api/v1/alarm_actions")
    fun findMyAlarmActions(@Query("record_id[]") recordIds: List<Int>): Call<List<AlarmAction>>
}
