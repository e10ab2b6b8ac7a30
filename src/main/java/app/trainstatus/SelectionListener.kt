package app.trainstatus

import android.content.Intent
import android.view.View
import app.base.BaseActivity
import app.ui.ads.AdCompletionListener
import com.melmerel.livetrainstatusandtrainenquiry.runnstatusnew.RunnStatusDetailsActivityNew
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapShowActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.ui_models.SeatMapData

/**
 * Opens the selected screen once the ad has completed: either the running status
 * details of a train or the seat map image of the selected entry.
 */
internal class SelectionListener : AdCompletionListener {
	
	
	private val kind: Int      // 0 = running status details, 1 = seat map
	private val position: Int
	private val target: BaseActivity
	/**
	 * Its type follows kind: a String train number for 0, a View for 1.
	 */
	private val payload: Any   // trainNumber (String) OR v (View)
	
	/** Opens the running status details of [trainNumber] for the date at [position]. */
	constructor(activity: RunningStatusByDateActivity, trainNumber: String, position: Int) {
		kind = 0; this.position = position; target = activity; payload = trainNumber
	}
	
	/** Opens the seat map entry at [position] of the activity's list. */
	constructor(activity: SeatMapActivity, position: Int, view: View) {
		kind = 1; this.position = position; target = activity; payload = view
	}
	
	/**
	 * success and which are ignored, so the screen opens even if the ad failed.
	 */
	override fun onComplete(success: Boolean, which: String) {
		// Any kind other than 0 takes the seat map branch.
		when (kind) {
			0 -> {
				val activity = target as RunningStatusByDateActivity
				val intent: Intent = Intent(
					activity, RunnStatusDetailsActivityNew::class.java
				)
					.putExtra("trNum", payload as String)
					.putExtra(
						"dateIndex",
						position
					)
				
				activity.startActivity(intent)
			}
			
			else -> {
				val activity = target as SeatMapActivity
				// position must index activity.seatItems and point to a SeatMapData, or this throws.
				val seatMapData = activity.seatItems[position] as SeatMapData
				val v = payload as View
				// The view's context only builds the intent; the activity starts it.
				val intent: Intent = Intent(v.context, SeatMapShowActivity::class.java)
				intent.putExtra("title", seatMapData.title)
				
				
				intent.putExtra("imgname", seatMapData.imageName)
				
				
				activity.startActivity(intent)
			}
		}
	}
	
}
