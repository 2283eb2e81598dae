/*
 * Retrofit endpoint definitions: GET and PUT of a device's sound message keyed by deviceId, and
 * GET of a serial's last test record. Each returns a Call that AlertNetworkDataSource enqueues.
 */
package com.ralderio.android.app.panic.customize

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface AlertService {
    @GET("api/v1/sound_messages/{deviceId}")
    fun findSoundMessage(@Path("deviceId") deviceId: Int): Call<SoundMessage>

    @PUT("api/v1/sound_messages/{deviceId}")
    fun updateSoundMessage(@Path("deviceId") deviceId: Int, @Body soundMessage: SoundMessage): Call<SoundMessage>

    @GET("api/v1/test_records/{serial}/last")
    fun findLatestTestRecord(@Path("serial") serial: String): Call<TestRecord>
}
