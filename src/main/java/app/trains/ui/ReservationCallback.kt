package app.trains.ui

import android.content.Context
import android.view.View
import android.widget.Toast
import app.callback.TrainCallback
import app.home.ui.ResultsAdapter
import com.sm.raillib.availability.model.ry.SeatAvailability

/** The availability of a tapped class tile: shown as rows under the train, or the message as a toast. */
class ReservationCallback(
    val holder: TrainViewHolder,
    val context: Context,
    val adapter: TrainListAdapter,
    val quota: String
) : TrainCallback {

    override fun onSuccess(result: Any?) {
        holder.binding.progressBar.visibility = View.GONE
        holder.binding.coachList.adapter = ResultsAdapter(context, result as List<SeatAvailability>)
    }

    override fun onError(message: String?) {
        holder.binding.progressBar.visibility = View.GONE
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
