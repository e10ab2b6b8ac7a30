/*
 * A coroutine body for the station search tab. Invoked with a scope and a continuation, it fetches
 * the news list through TrainApi and fills the fragment's FAQ RecyclerView with the list's seat
 * availability entries.
 */
package app.trainsearch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.TrainApi
import app.ui.adapter.MultiViewAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The station search tab's FAQ list: the seat availability answers of the news list, below the form. */
class TrainSearchCollector(private val api: TrainApi, private val fragment: TrainSearchFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts load() as a suspend lambda on the given continuation. The call returns load's result,
     * or the suspension marker while the fetch is suspended.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun load() {
        // The layout manager and adapter are set only after the fetch succeeds. An exception from
        // the cast, the fetch or the setup is printed, and the list is left as it was.
        try {
            val list = fragment.binding.faqList as RecyclerView
            val faq = api.getNewsList().Seat_Availability
            list.layoutManager = LinearLayoutManager(list.context)
            // Kind 6 is none of MultiViewAdapter's named kinds, so the entries show as expandable
            // question-and-answer rows read as SeatAvailability.
            list.adapter = MultiViewAdapter(6, faq)
        } catch (e: Exception) {
            println("Sam SeatAvailability error $e")
        }
    }
}
