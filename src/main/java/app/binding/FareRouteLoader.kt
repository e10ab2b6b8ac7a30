/*
 * Fetches data with repository.getNewsList(), takes its Fares list and shows it in
 * fareRecyclerView through a LinearLayoutManager and a MultiViewAdapter built with 1 and that
 * list; exceptions are printed, not rethrown.
 */
package app.binding

import androidx.recyclerview.widget.LinearLayoutManager
import api.TrainApi
import app.ui.adapter.MultiViewAdapter
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareActivity

class FareRouteLoader(private val repository: TrainApi, private val activity: FareActivity) {
    /**
     * Must be called from a coroutine, and each call installs a new layout manager and adapter
     * instead of updating the old ones.
     */
    suspend fun load() {
        try {
            val fareList = repository.getNewsList()
            val fares = fareList.Fares

            activity.binding.fareRecyclerView.layoutManager =
                LinearLayoutManager(activity.applicationContext)
            activity.binding.fareRecyclerView.adapter =
                MultiViewAdapter(1, fares)
            println("Alex Pnr $fares")
        } catch (e: Exception) {
            println("Alex error $e")
        }
    }


}
