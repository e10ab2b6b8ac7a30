package app.lanmefen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A date header row of the availability calendar (seat_date_header). */
class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var text: TextView? = null
}
