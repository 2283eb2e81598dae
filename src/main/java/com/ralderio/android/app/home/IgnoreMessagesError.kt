/*
 * Flow error handler for message lists that swallows the throwable and emits nothing.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.message.data.Message
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun FlowCollector<List<Message>>.ignoreMessagesError(throwable: Throwable) {
    // The error is ignored.
}
