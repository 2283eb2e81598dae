/*
 * Posts a single form-encoded restore request carrying hardware, partition and alarm-record ids
 * and a passcode. The response body is discarded.
 */
package com.ralderio.android.net

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RestoreService {
    @FormUrlEncoded
    @POST("restore")
    fun restore(@Field("hardware_id") hardwareId: Int,
                @Field("partition_id") partitionId: Int,
                @Field("alarm_record_id") alarmId: Int,
                @Field("passcode") passcode: String): Call<Void>
}
