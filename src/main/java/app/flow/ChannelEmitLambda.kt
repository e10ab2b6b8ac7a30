package app.flow

import kotlinx.coroutines.channels.ProducerScope

/**
 * Throws ClassCastException unless the AdAdapter is also a FlowOwner.
 */
internal suspend fun ProducerScope<Any?>.channelEmitLambda(flowOwner: AdAdapter) {
    (flowOwner as FlowOwner).source.collect(ChannelFlowCollector(this))
}
