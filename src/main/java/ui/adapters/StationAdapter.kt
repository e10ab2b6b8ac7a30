/*
 * Shows stations as item_station rows. The caller fills stations and sets currentIndex, then must
 * notify the adapter itself, because neither change triggers a redraw here.
 */
package ui.adapters

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.sm.raillib.runnstatus.model.rdb.Station

/** The stations of a running train (layout item_station); the row of the current station is highlighted. */
class StationAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val stations = ArrayList<Station>()
    /**
     * Position of the highlighted row. It starts at 0, so the first row is highlighted until this
     * is set; a value outside 0 to size-1 highlights no row.
     */
    var currentIndex = 0

    override fun getItemCount(): Int = stations.size

    /**
     * The anonymous holder caches no views, so each bind looks up the four TextViews again by id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_station, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val station = stations[position]
        val row = holder.itemView
        row.findViewById<TextView>(R.id.name)!!.text = station.getStationDisplay()
        row.findViewById<TextView>(R.id.arrival)!!.text = station.getArrDisplay()
        row.findViewById<TextView>(R.id.departure)!!.text = station.getDepDisplay()
        row.findViewById<TextView>(R.id.delay)!!.text = station.getDelayDisplay()
        // Both cases set the background, so a recycled row that was highlighted is cleared when it
        // is reused for another position.
        row.setBackgroundColor(if (position == currentIndex) ContextCompat.getColor(activity, R.color.white_5) else Color.TRANSPARENT)
    }
}
