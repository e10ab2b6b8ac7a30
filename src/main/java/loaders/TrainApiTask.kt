/*
 * Fills the trains-between-stations form's second list with the search-train FAQ entries from
 * TrainApi. invoke lets the object serve as a coroutine block by starting load on the continuation
 * it receives.
 */
package loaders

import androidx.recyclerview.widget.LinearLayoutManager
import api.TrainApi
import app.ui.adapter.MultiViewAdapter
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The trains-between-stations form's FAQ list: the train search answers of the news list. */
class TrainApiTask(private val api: TrainApi, private val activity: TrainBWStationActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts load without a dispatcher, on the caller's thread. It returns the suspension marker
     * if the fetch suspends, or Unit if load finishes at once.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun load() {
        try {
            val list = activity.binding.list2
            val faq = api.getNewsList().Search_train
            // The layout manager and adapter are set only after getNewsList returns. On a failed
            // fetch the list keeps no adapter and the error is only printed.
            list.layoutManager = LinearLayoutManager(activity)
            list.adapter = MultiViewAdapter(8, faq)
        } catch (e: Exception) {
            println("Alex error $e")
        }
    }
}
