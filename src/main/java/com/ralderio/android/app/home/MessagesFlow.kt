/*
 * Maps a stream of Unit signals to message lists by wrapping each collector in a MessagesCollector
 * that reads this flow's view model.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.message.data.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagesFlow(private val source: Flow<Unit>, val viewModel: MyHomeNavViewModel) :
    Flow<List<Message>> {
    override suspend fun collect(collector: FlowCollector<List<Message>>) {
        source.collect(MessagesCollector(collector, this))
    }
}
