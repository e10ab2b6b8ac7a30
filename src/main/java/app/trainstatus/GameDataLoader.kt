/*
 * Suspends on the repository's game-data call, then gives the activity's game RecyclerView a
 * layout manager and adapter; any exception is caught and printed.
 */
package app.trainstatus

import androidx.recyclerview.widget.LinearLayoutManager
import api.TrainApi
import app.ui.adapter.MultiViewAdapter
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity

// Loads the game data and shows it in a horizontal list.
class GameDataLoader(
	private val repository: TrainApi,
	private val activity: RunningStatusByDateActivity
) {
	
	suspend fun load() {
		try {
			val rvList = repository.getGameData()
			// Views are changed only after the fetch returns, so a failed fetch leaves the list as
			// it was.
			activity.binding.rvGame.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
			activity.binding.rvGame.adapter = MultiViewAdapter(0, rvList)
			
			println("Sam getGameData " + rvList)
		} catch (e: Exception) {
			println("Sam error " + e)
			
		}
	}
	
}
