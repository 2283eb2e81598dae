/*
 * Retrofit suspend calls: one fetches a page of messages by read flag, since value and limit,
 * defaulting to 20; the other sends a bodiless PUT for one message id.
 */
package com.ralderio.android.app.message.data

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageService {
    @GET("api/v2/messages")
    suspend fun listMessages(
        @Query("read") withRead: Boolean,
        @Query("since") since: Int,
        @Query("limit") limit: Int = 20
    ): Messages

    @PUT("api/v1/messages/{id}")
    suspend fun updateMessage(
        @Path("id") messageId: Int
    )
}
