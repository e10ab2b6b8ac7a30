// Stand-in for kotlinx.coroutines' internal ChannelFlowOperator, whose upstream flow is protected: a flow
// operator that gives its source flow.
package app.flow

import kotlinx.coroutines.flow.Flow

interface FlowOwner {
    val source: Flow<Any?>
}
