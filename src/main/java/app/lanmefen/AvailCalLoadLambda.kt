package app.lanmefen

import androidx.recyclerview.widget.LinearLayoutManager
import com.melmerel.livetrainstatusandtrainenquiry.news.model.NewsList
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity
import app.api.TrainApi
import app.ui.adapter.MultiViewAdapter

internal suspend fun availCalLoadLambda(responseHandler: TrainApi, activity: SeatAvlCalenderActivity) {
    // Any failure, including a failed cast of the fetch result, is only printed, and the recycler
    // keeps its previous adapter.
    try {
        val news = responseHandler.fetchNews() as NewsList
        val list: List<Any?> = news.availability_calendar
        SeatAvlCalenderActivity.DEFAULT_CODE
        // These view updates need the main thread.
        activity.binding.dateRecycler.layoutManager = LinearLayoutManager(activity.applicationContext)
        activity.binding.dateRecycler.adapter = MultiViewAdapter(7, list)
        val sb = "Sam SpotYourTrain $list"
        println(sb)
    } catch (e: Exception) {
        val sb2 = "Sam SpotYourTrain error $e"
        println(sb2)
    }
}
