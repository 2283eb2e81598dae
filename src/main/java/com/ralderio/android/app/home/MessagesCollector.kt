/*
 * Each time the upstream signal fires, re-reads the current user's message list from the view
 * model and passes it downstream.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.message.data.Message
import kotlinx.coroutines.flow.FlowCollector

class MessagesCollector(private val downstream: FlowCollector<List<Message>>, private val owner: MessagesFlow):
    FlowCollector<Unit>
{
    override suspend fun emit(value: Unit) {
        val owner = owner.viewModel
        val result = owner.listMessages(owner.userId)
        downstream.emit(result)
    }
}
