/*
 * Emits one value into the collector, suspending while the collector handles it.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun flowSendLambda(collector: FlowCollector<Any?>, value: Any?) {
    collector.emit(value)
}
