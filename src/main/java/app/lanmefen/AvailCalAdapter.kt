/*
 * Shows a mixed list of header strings and date availability entries in a RecyclerView.
 * getItemViewType decides each row's kind, onCreateViewHolder inflates the matching layout and
 * caches its views in the holder, and onBindViewHolder fills them from the item at that position.
 * Each date row's button reports clicks through an ItemClickListener that is built with this
 * adapter and the holder.
 */
package app.lanmefen

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.sm.raillib.avalcal.modelGo.NearByDate
import app.ui.adapter.ItemClickListener
import listeners.ItemListener

/**
 * itemList may hold only Strings and NearByDate objects, because any other type fails the cast in
 * onBindViewHolder.
 */
class AvailCalAdapter(val itemList: List<Any>, val clickListener: ItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TYPE_HEADER = 1
    val TYPE_ITEM = 2

    init {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 5)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Returns 0 for String entries and TYPE_ITEM (2) for all others, and both onCreateViewHolder
     * and onBindViewHolder branch on 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] is String) {
            0
        } else {
            TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val headerViewHolder = holder as HeaderViewHolder
                val header = itemList[position] as String
                headerViewHolder.text!!.text = header
            }
            else -> {
                val itemViewHolder = holder as DateViewHolder
                val nearbyDate = itemList[position] as NearByDate
                val humanize_day = nearbyDate.date.humanize_day
                itemViewHolder.day!!.text = humanize_day
                // Color.parseColor throws IllegalArgumentException on an unrecognized color
                // string, and the same status color tints both the day background and the status
                // text.
                itemViewHolder.day!!.setBackgroundColor(Color.parseColor(nearbyDate.availablity.status_color))
                val status_color = Color.parseColor(nearbyDate.availablity.status_color)
                itemViewHolder.status!!.setTextColor(status_color)
                itemViewHolder.status!!.text = nearbyDate.availablity.availability_status
                val last_updated_on = nearbyDate.availablity.last_updated_on
                itemViewHolder.updated!!.text = last_updated_on
                // A new listener is set on every bind, replacing the one left from the holder's
                // previous position.
                itemViewHolder.button!!.setOnClickListener(ItemClickListener(4, this, itemViewHolder))
            }
        }
    }

    /**
     * viewType is the value from getItemViewType, so 0 builds a header holder and any other value
     * builds a date holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val referView = LayoutInflater.from(parent.context).inflate(R.layout.seat_date_header, parent, false)
            val header = HeaderViewHolder(referView)
            header.text = referView.findViewById(R.id.text)
            return header
        } else {
            val referView = LayoutInflater.from(parent.context).inflate(R.layout.seat_date_view, parent, false)
            val view = DateViewHolder(referView)
            view.day = referView.findViewById(R.id.day)
            view.status= referView.findViewById(R.id.status)
            referView.findViewById<TextView>(R.id.date)
            view.updated= referView.findViewById(R.id.updated)
            view.button= referView.findViewById(R.id.button)
            return view
        }
    }

}
