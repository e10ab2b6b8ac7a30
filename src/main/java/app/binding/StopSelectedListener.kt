package app.binding

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.ui.trainsearch.TrainSearchFragment
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity
import com.sm.raillib.route.modelRDB.RouteModelRD

/**
 * A boarding stop picked in a route's from-spinner: the to-spinner gets the stops after it. Kind 0
 * is the fare form, 1 the seat availability train tab, 2 the availability calendar form.
 */
class StopSelectedListener(val route: RouteModelRD, val host: Any, val kind: Int) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val stops = route.getOnlyStopStations()
        val later = stops.subList(position + 1, stops.size)
        when (kind) {
            0 -> (host as FareActivity).binding.spinner3.adapter = ArrayAdapter(host, R.layout.right_aligned_spinner_item, later)
            1 -> (host as TrainSearchFragment).destinationSpinner!!.adapter = ArrayAdapter(host.requireContext(), R.layout.spinner_item, later)
            else -> (host as SeatAvlCalenderActivity).binding.toSpinner.adapter = ArrayAdapter(host, R.layout.right_aligned_spinner_item, later)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
