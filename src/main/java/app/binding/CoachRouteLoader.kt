/*
 * Fetches data with repository.getNewsList(), takes its Search_train list and shows it in
 * coachRecyclerView through a vertical LinearLayoutManager and a MultiViewAdapter built with 8 and
 * that list.
 */
package app.binding

import androidx.recyclerview.widget.LinearLayoutManager
import api.TrainApi
import app.ui.adapter.MultiViewAdapter
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachRouteActivity

/**
 * Loads the train list from [repository] and shows it in the activity's list.
 */
class CoachRouteLoader(private val repository: TrainApi, private val activity: CoachRouteActivity) {
    suspend fun load() {
        try {
            val coachList = repository.getNewsList()
            val coachses = coachList.Search_train

            activity.binding.coachRecyclerView.layoutManager =
                LinearLayoutManager(activity.applicationContext)
            activity.binding.coachRecyclerView.adapter =
                MultiViewAdapter(8, coachses)
            println("Alex Pnr $coachses")
        } catch (e: Exception) {
            println("Alex error $e")
        }
    }


}
