/*
 * Suspending operations to mark one message read and list a user's messages.
 */
package com.ralderio.android.app.message

import com.ralderio.android.app.message.data.Message

interface Messages {
    suspend fun markAsRead(id: Int)

    suspend fun listMessages(userId: Int): List<Message>
}
