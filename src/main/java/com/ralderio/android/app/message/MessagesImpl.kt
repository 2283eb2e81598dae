/*
 * Implements Messages with a remote MessageService and a local MessageDao. Marking a message read
 * updates the service first and then the local row, while listing reads only from the service.
 */
package com.ralderio.android.app.message

import com.ralderio.android.app.message.data.Message
import com.ralderio.android.app.message.data.MessageDao
import com.ralderio.android.app.message.data.MessageService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessagesImpl @Inject constructor(
    private val messageService: MessageService,
    private val messageDao: MessageDao
) : Messages {

    override suspend fun markAsRead(id: Int) {
        messageService.updateMessage(id)
        messageDao.updateMessageAsRead(id)
    }

    override suspend fun listMessages(userId: Int): List<Message> {
        // Asks the service for rows with a false flag and Int.MAX_VALUE as the limit, and returns
        // only its rows.
        return messageService.listMessages(false, Int.MAX_VALUE).rows
    }
}
