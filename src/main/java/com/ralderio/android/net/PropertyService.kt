/*
 * Declares the Retrofit endpoints for properties, the devices registered to them and the users
 * linked to them. Properties can be created, fetched, listed and partly updated. Devices are
 * listed per property or all at once, registered by serial and activation code, and deleted by id.
 * Property users are listed per property and removed in one batch request.
 */
package com.ralderio.android.net

import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.net.model.Property
import com.ralderio.android.net.model.PropertyUser
import com.ralderio.android.net.model.PropertyUsers

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PropertyService {

    @POST("api/v1/properties")
    fun createProperty(@Body newProperty: Property): Call<Property>

    @GET("api/v1/properties/{id}")
    fun showProperty(@Path("id") propId: Int): Call<Property>

    @GET("api/v1/properties")
    fun listProperties(): Call<List<Property>>

    @PUT("api/v1/properties/{id}")
    fun updateProperty(@Path("id") propId: Int, @Body property: Map<String, @JvmSuppressWildcards Any>): Call<Property>

    /**
     * Same path as listAllDevices; the property_id query parameter narrows the list to one
     * property.
     */
    @GET("api/v1/devices")
    fun listDevices(@Query("property_id") id: Int): Call<List<PropertyHUB6Device>>

    @GET("api/v1/devices")
    fun listAllDevices(): Call<List<PropertyHUB6Device>>

    @FormUrlEncoded
    @POST("api/v1/devices")
    fun registerDevice(@Field("property_id") propertyId: Int,
                       @Field("serial") serial: String,
                       @Field("activation_code") code: String) : Call<PropertyHUB6Device>

    @GET("api/v1/user_properties")
    fun listPropertyUsers(@Query("property_id") propId: Int): Call<List<PropertyUser>>

    @HTTP(method = "DELETE", path = "api/v1/user_properties", hasBody = true)
    fun deletePropertyUsers(@Body uu: PropertyUsers): Call<Void>

    @DELETE("api/v1/devices/{id}")
    fun deleteDevice(@Path("id") deviceId: Int): Call<Void>
}
