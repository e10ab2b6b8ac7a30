package app.lanmefen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A date row of the availability calendar (seat_date_view): day, status, last update and the row's button. */
class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var day: TextView? = null
    var status: TextView? = null
    var updated: TextView? = null
    var button: View? = null
}
