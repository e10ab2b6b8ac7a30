package app.ui.trainsearch

import android.content.Intent
import app.ui.ads.AdCompletionListener
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityDetailsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * After the train tab's ad: opens the seat availability of the train between the two stops, in
 * the class, on the day picked (today plus the day's offset), general quota.
 */
class AdAdapter(
    val fragment: TrainSearchFragment,
    val trainNum: String,
    val src: String,
    val dest: String,
    val trainName: String,
    val aClass: String,
    val dayOffset: String,
    val classes: ArrayList<String>,
    val days: List<String>
) : AdCompletionListener {

    override fun onComplete(shown: Boolean, which: String?) {
        val day = Calendar.getInstance()
        day.add(Calendar.DAY_OF_MONTH, dayOffset.toInt())
        fragment.startActivity(
            Intent(fragment.requireContext(), SeatAvailabilityDetailsActivity::class.java)
                .putExtra("trainNum", trainNum).putExtra("src", src).putExtra("dest", dest)
                .putExtra("date", SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(day.time))
                .putExtra("aClass", aClass).putExtra("quota", "GN")
                .putStringArrayListExtra("classes", classes).putStringArrayListExtra("days", ArrayList(days))
        )
    }
}
