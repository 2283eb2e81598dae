/*
 * Declares Retrofit endpoints to fetch, create and change virtual hardware by hardware id. Create
 * and update each send only a provider string as a form field, and each call returns the resulting
 * VirtualHardware.
 */
package com.ralderio.android.net

import com.ralderio.android.net.model.VirtualHardware

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface VirtualService {

    @GET("api/v1/virtual_devices/{hardwareId}")
    fun getVirtualHardware(@Path("hardwareId") id: Int) : Call<VirtualHardware>

    @FormUrlEncoded
    @POST("api/v1/virtual_devices")
    fun createVirtualHardware(@Field("provider") provider: String) : Call<VirtualHardware>

    /**
     * A PUT with a form-encoded body, not JSON, so the provider travels like the POST field.
     */
    @FormUrlEncoded
    @PUT("api/v1/virtual_devices/{hardwareId}")
    fun updateVirtualHardware(@Path("hardwareId") id: Int, @Field("provider") provider: String) : Call<VirtualHardware>
}
