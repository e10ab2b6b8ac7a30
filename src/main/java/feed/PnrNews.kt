package feed

import api.TrainApi
import app.ui.adapter.MultiViewAdapter
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PnrActivity

/** Shows the PNR questions of the FAQ on the PNR screen; a failed fetch leaves the list empty. */
suspend fun loadPnrNews(api: TrainApi, activity: PnrActivity) {
    try {
        activity.binding.suggestionList.adapter = MultiViewAdapter(3, api.getNewsList().Pnr)
    } catch (e: Exception) {
        println("PnrNews error $e")
    }
}
