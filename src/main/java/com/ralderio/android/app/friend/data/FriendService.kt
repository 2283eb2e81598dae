/*
 * Declares the Retrofit endpoints for friends and invitations. Every method returns a Call, which
 * does nothing until the caller executes or enqueues it.
 */
package com.ralderio.android.app.friend.data

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FriendService {
    @GET("api/v1/friends")
    fun listFriends(): Call<List<Friend>>

    /**
     * Sends the three values as a form-encoded body rather than JSON.
     */
    @FormUrlEncoded
    @POST("api/v1/invitations")
    fun inviteFriend(
        @Field("contact") contact: String,
        @Field("property_id") propertyId: Int,
        @Field("role") role: String
    ): Call<Invitation>

    /**
     * Both invitation lists use the same path and differ only in which query parameter filters
     * them.
     */
    @GET("api/v1/invitations")
    fun listOwnerInvitations(@Query("owner_id") ownerId: Int): Call<List<Invitation>>

    @GET("api/v1/invitations")
    fun listFriendInvitations(@Query("friend_id") friendId: Int): Call<List<Invitation>>

    /**
     * Accepting and declining target the same invitation URL: PUT accepts, DELETE declines, and
     * neither returns a body.
     */
    @PUT("api/v1/invitations/{id}")
    fun acceptInvitation(@Path("id") invitationId: Int): Call<Void>

    @DELETE("api/v1/invitations/{id}")
    fun declineInvitation(@Path("id") invitationId: Int): Call<Void>

    @DELETE("api/v1/friends/{id}")
    fun deleteFriend(@Path("id") friendId: Int): Call<Void>
}
