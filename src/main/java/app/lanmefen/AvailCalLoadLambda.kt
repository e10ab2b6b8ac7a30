/*
 * Loads the news list through TrainApi and shows its Availability_calendar entries in the
 * activity's date recycler using a MultiViewAdapter of type 7. It then prints the list, or prints
 * the error if any exception is thrown.
 */
package app.lanmefen

import androidx.recyclerview.widget.LinearLayoutManager
import com.melmerel.livetrainstatusandtrainenquiry.news.model.NewsList
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity
import api.TrainApi
import app.ui.adapter.MultiViewAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The availability calendar form's FAQ list as the block that the form launches. */
class AvailCalLoadLambda(private val api: TrainApi, private val activity: SeatAvlCalenderActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Runs the load as a suspend block on the given completion, returning COROUTINE_SUSPENDED if
     * the block suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { availCalLoadLambda(api, activity) }.startCoroutineUninterceptedOrReturn(completion)
}

internal suspend fun availCalLoadLambda(responseHandler: TrainApi, activity: SeatAvlCalenderActivity) {
    try {
        // The cast throws ClassCastException if getNewsList returns anything else, and the catch
        // below prints that exception.
        val news = responseHandler.getNewsList() as NewsList
        val list: List<Any?> = news.Availability_calendar
        SeatAvlCalenderActivity.DEFAULT_CODE
        activity.binding.dateRecycler.layoutManager = LinearLayoutManager(activity.applicationContext)
        activity.binding.dateRecycler.adapter = MultiViewAdapter(7, list)
        val sb = "Sam SpotYourTrain $list"
        println(sb)
    } catch (e: Exception) {
        val sb2 = "Sam SpotYourTrain error $e"
        println(sb2)
    }
}
