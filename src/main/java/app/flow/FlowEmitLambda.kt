/*
 * Forwards every value of the owner's source flow into the given collector.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun flowEmitLambda(flowOwner: FlowOwner, collector: FlowCollector<Any?>) {
    flowOwner.source.collect(collector)
}
