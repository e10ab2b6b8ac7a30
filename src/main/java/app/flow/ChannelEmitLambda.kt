@file:OptIn(InternalCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector

/**
 * Throws ClassCastException unless the ChannelFlow is also a FlowOwner.
 */
internal suspend fun ProducerScope<Any?>.channelEmitLambda(flowOwner: ChannelFlow<Any?>) {
    (flowOwner as FlowOwner).source.collect(SendingCollector(this))
}
