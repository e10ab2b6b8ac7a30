@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts the ChannelFlow's capacity, overflow policy and context into a producer coroutine whose
 * channel output reaches flow.
 */
internal suspend fun CoroutineScope.collectLambda(flow: FlowCollector<Any?>, stateHolder: ChannelFlow<Any?>) {
    // A capacity of -3 is handed to the channel as -2
    val capacity = if (stateHolder.capacity == -3) -2 else stateHolder.capacity

    val channel = Channel<Any?>(capacity, stateHolder.onBufferOverflow)

    val context = newCoroutineContext(stateHolder.context)
    val coroutine = ProducerCoroutine<Any?>(context, channel)
    // ATOMIC start runs the producer body even if the scope is cancelled before it starts, so
    // collection of the source always begins.
    coroutine.start(
        CoroutineStart.ATOMIC,
        coroutine
    ) { channelEmitLambda(stateHolder) }

    flow.emitAll(coroutine)
}
