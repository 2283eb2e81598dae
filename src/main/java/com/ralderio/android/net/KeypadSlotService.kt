/*
 * Retrofit endpoints to read, set and delete the keypad slot of one hardware id, all addressed by
 * the same path.
 */
package com.ralderio.android.net

import com.ralderio.android.net.model.KeypadSlot
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface KeypadSlotService {
    @GET("/api/v1/keypad_slots/{hardware_id}")
    fun getKeypadSlot(@Path("hardware_id") hardwareId: Int): Call<KeypadSlot>

    /**
     * The bracketed field name is sent literally, URL-encoded, as the form key for the slot
     * number.
     */
    @FormUrlEncoded
    @PUT("/api/v1/keypad_slots/{hardware_id}")
    fun updateKeypadSlot(@Path("hardware_id") hardwareId: Int, @Field("keypad_slot[slot]") slot: Int): Call<KeypadSlot>

    @DELETE("/api/v1/keypad_slots/{hardware_id}")
    fun deleteKeypadSlot(@Path("hardware_id") hardwareId: Int): Call<Void>
}
