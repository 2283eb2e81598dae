/*
 * Declares the Retrofit HTTP endpoints for reading and changing notification settings: delivery
 * methods and notification types, both for neighbours and for alarm partitions, plus sending a
 * device push token. Each method only builds a Retrofit Call, and nothing goes over the network
 * until the caller executes or enqueues it. GET methods fetch the current settings. The matching
 * PUT methods send a full settings object as the body and receive the stored settings back as the
 * same type. Every path starts with a slash, so Retrofit resolves it against the host root and
 * drops any path segment of the base URL.
 */
package com.ralderio.android.net

import com.ralderio.android.net.model.NeighbourNotificationTypes
import com.ralderio.android.net.model.NotificationMethods
import com.ralderio.android.net.model.PartitionNotificationTypes
import com.ralderio.android.net.model.PushToken
import com.ralderio.android.net.model.SNSToken

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationService {

    /**
     * The v1 neighbour endpoints take no id. The v2 overloads with the same Kotlin name scope the
     * settings to one property, whose id goes into the path.
     */
    @GET("/api/v1/methods/neighbour")
    fun getNeighbourNotificationMethods(): Call<NotificationMethods>

    @GET("/api/v2/methods/neighbours/{propertyId}")
    fun getNeighbourNotificationMethods(@Path("propertyId") propertyId: Int): Call<NotificationMethods>

    @GET("/api/v1/methods/partitions/{partitionId}")
    fun getPartitionNotificationMethods(@Path("partitionId") partitionId: Int): Call<NotificationMethods>

    @GET("/api/v1/types/neighbour")
    fun getNeighbourNotificationTypes(): Call<NeighbourNotificationTypes>

    @GET("/api/v2/types/neighbours/{propertyId}")
    fun getNeighbourNotificationTypes(@Path("propertyId") propertyId: Int): Call<NeighbourNotificationTypes>

    @GET("/api/v1/types/partitions/{partitionId}")
    fun getPartitionNotificationTypes(@Path("partitionId") partitionId: Int) : Call<PartitionNotificationTypes>

    /**
     * Updates replace the whole settings object. Fields the caller leaves out are still serialized
     * by the converter as part of the body.
     */
    @PUT("/api/v1/methods/neighbour")
    fun updateNeighbourNotificationMethods(@Body methods : NotificationMethods): Call<NotificationMethods>

    @PUT("/api/v2/methods/neighbours/{propertyId}")
    fun updateNeighbourNotificationMethods(@Path("propertyId") propertyId: Int,
                                           @Body methods : NotificationMethods): Call<NotificationMethods>

    @PUT("/api/v1/methods/partitions/{partitionId}")
    fun updatePartitionNotificationMethods(@Path("partitionId") partitionId: Int,
                                           @Body methods: NotificationMethods) : Call<NotificationMethods>

    @PUT("/api/v1/types/neighbour")
    fun updateNeighbourNotificationTypes(@Body types: NeighbourNotificationTypes): Call<NeighbourNotificationTypes>

    @PUT("/api/v2/types/neighbours/{propertyId}")
    fun updateNeighbourNotificationTypes(@Path("propertyId") propertyId: Int,
                                         @Body types: NeighbourNotificationTypes): Call<NeighbourNotificationTypes>

    @PUT("/api/v1/types/partitions/{partitionId}")
    fun updatePartitionNotificationTypes(@Path("partitionId") partitionId: Int,
                                         @Body types: PartitionNotificationTypes): Call<PartitionNotificationTypes>

    /**
     * The request body is a PushToken, but the response is decoded as a different model, SNSToken.
     */
    @PUT("/api/v1/push_tokens")
    fun updatePushToken(@Body pushToken: PushToken): Call<SNSToken>
}
