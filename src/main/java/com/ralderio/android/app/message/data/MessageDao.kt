/*
 * Keeps each user's messages in Room and exposes them as a paged source. The transactional replace
 * commits the per-user delete and the insert together, so a refresh swaps that user's whole list
 * at once.
 */
package com.ralderio.android.app.message.data

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addMessages(messages: List<Message>)

    @Query("DELETE FROM messages WHERE user_id = :userId")
    suspend fun deleteMessages(userId: Int)

    @Transaction
    suspend fun deleteAndAddMessages(userId: Int, messages: List<Message>) {
        deleteMessages(userId)
        addMessages(messages)
    }

    @Query("UPDATE messages SET read = 1 WHERE id = :id")
    suspend fun updateMessageAsRead(id: Int)

    /**
     * Unread rows sort before read ones, because marking a message read sets read to 1. Within
     * each group the higher id comes first: unread ids 5 and 7 with read id 9 come out as 7, 5, 9.
     */
    @Query("SELECT * FROM messages WHERE user_id = :userId ORDER BY read ASC, id DESC")
    fun listMessages(userId: Int): DataSource.Factory<Int, Message>
}
