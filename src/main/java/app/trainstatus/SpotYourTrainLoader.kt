/*
 * Suspends on fetching the news list, takes only its Spot_your_train entries and binds them to the
 * activity's spot-your-train RecyclerView; any exception, including from the fetch, is caught and
 * printed.
 */
package app.trainstatus

import androidx.recyclerview.widget.LinearLayoutManager
import api.TrainApi
import app.ui.adapter.MultiViewAdapter
import com.melmerel.livetrainstatusandtrainenquiry.news.model.NewsList
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity

// Loads the news list and shows its spot-your-train entries in a vertical list.
class SpotYourTrainLoader(
	private val repository: TrainApi,
	private val activity: RunningStatusByDateActivity
) {
	
	suspend fun load() {
		try {
			val newslist: NewsList = repository.getNewsList()
			val rvList = newslist.Spot_your_train
			// With no orientation given, LinearLayoutManager defaults to vertical; it is built
			// from the application context.
			activity.binding.rvSpotYourTrain.layoutManager = LinearLayoutManager(activity.applicationContext)
			
			// The adapter gets kind 2 here, where GameDataLoader passes 0.
			activity.binding.rvSpotYourTrain.adapter = MultiViewAdapter(2, rvList)
			
			println("Sam SpotYourTrain " + rvList)
		} catch (e: Exception) {
			println("Sam SpotYourTrain error " + e)
			
		}
	}
}
