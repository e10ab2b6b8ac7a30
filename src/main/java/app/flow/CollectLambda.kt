@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import com.google.android.gms.internal.ads.CO
import com.google.android.gms.internal.ads.cM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts the AdAdapter's capacity, overflow policy and context into a producer coroutine whose
 * channel output reaches flow.
 */
internal suspend fun CoroutineScope.collectLambda(flow: FlowCollector<Any?>, stateHolder: AdAdapter) {
    // A capacity of -3 is handed to the channel as -2
    val capacity = if (stateHolder.capacity == -3) -2 else stateHolder.capacity

    val channel = CO.a(capacity, stateHolder.bufferOverflow, 4)

    val context = CO.z(this, stateHolder.context)
    val coroutine = ProducerCoroutine<Any?>(context, channel)
    // ATOMIC start runs the producer body even if the scope is cancelled before it starts, so
    // collection of the source always begins.
    coroutine.start(
        CoroutineStart.ATOMIC,
        coroutine
    ) { channelEmitLambda(stateHolder) }

    cM.i(flow, coroutine, true)
}
