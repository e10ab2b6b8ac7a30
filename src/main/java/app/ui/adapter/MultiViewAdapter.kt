/*
 * The kind fixed at construction picks both the row layout and how each item is read, so every
 * item must be of the model type that kind expects. Question-and-answer rows keep their open state
 * in the model's visibility flag. A tap flips the flag and rebinds the row, so the state survives
 * recycling.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FareToggleClickListener
import com.bumptech.glide.Glide
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.melmerel.livetrainstatusandtrainenquiry.adsGame.GameModelItem
import com.melmerel.livetrainstatusandtrainenquiry.news.model.AvailabilityCalender
import com.melmerel.livetrainstatusandtrainenquiry.news.model.Fare
import com.melmerel.livetrainstatusandtrainenquiry.news.model.Pnr
import com.melmerel.livetrainstatusandtrainenquiry.news.model.SearchTrain
import com.melmerel.livetrainstatusandtrainenquiry.news.model.SeatAvailability
import com.melmerel.livetrainstatusandtrainenquiry.news.model.SpotYourTrain
import com.sm.raillib.pnr.model.tr.PassengerInfo
import com.sm.raillib.pnr.model.trainmitra.Passenger

/**
 * One adapter for the small lists: kind 0 games, 4 and 5 PNR passengers (trainmitra / tr models),
 * any other kind expandable question-and-answer rows (1 fares, 2 spot your train, 7 availability
 * calendar, 8 coach position).
 */
class MultiViewAdapter(val kind: Int, val items: List<*>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list shows no rows, so onBindViewHolder only runs when items is set.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (kind) {
            0 -> ItemViewHolder(inflater.inflate(R.layout.item_game, parent, false))
            // Passenger rows need no holder class of their own, because their three text views are
            // looked up by id at bind time.
            4, 5 -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_passenger, parent, false)) {}
            else -> app.adapters.ItemViewHolder(inflater.inflate(R.layout.item_faq, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items!![position]
        when (kind) {
            0 -> {
                val game = item as GameModelItem
                val h = holder as ItemViewHolder
                h.titleView.text = game.name
                Glide.with(h.itemView).load(game.icon).into(h.iconView)
                h.itemView.setOnClickListener(ItemClickListener(0, h, game))
            }
            4, 5 -> {
                // A PassengerInfo carries its own number, such as "1" from the tr model. A
                // trainmitra Passenger has none, so the number comes from the position: position 0
                // shows "Passenger 1".
                val row = if (item is PassengerInfo) arrayOf(item.passengerNumber, item.bookingStatus, item.currentStatus)
                else arrayOf("Passenger ${position + 1}", (item as Passenger).bookingStatus, item.currentStatus)
                holder.itemView.findViewById<TextView>(R.id.passengerNumber)!!.text = row[0]
                holder.itemView.findViewById<TextView>(R.id.bookingStatus)!!.text = row[1]
                holder.itemView.findViewById<TextView>(R.id.currentStatus)!!.text = row[2]
            }
            else -> {
                val h = holder as app.adapters.ItemViewHolder
                // faqOf casts anything that is not one of the five named models to
                // SeatAvailability, which covers the remaining kinds such as 6.
                val faq = faqOf(item)
                h.titleView.text = faq[0] as String
                h.subtitleView.text = faq[1] as String
                // The open state is reapplied on every bind, so a recycled row never keeps another
                // item's expanded answer.
                h.expandableLayout.visibility = if (faq[2] as Boolean) View.VISIBLE else View.GONE
                // Fare items toggle through FareToggleClickListener instead of the local toggle.
                // The title's listener is built with 0 and the icon's with 1.
                if (item is Fare) {
                    h.titleView.setOnClickListener(FareToggleClickListener(item, this, position, 0))
                    h.iconView.setOnClickListener(FareToggleClickListener(item, this, position, 1))
                } else {
                    // The lambda captures the bind-time position. Tapping a closed answer sets
                    // visibility to true, and notifyItemChanged rebinds the row, which then shows
                    // the answer as VISIBLE.
                    val toggle = View.OnClickListener { toggle(item); notifyItemChanged(position) }
                    h.titleView.setOnClickListener(toggle)
                    h.iconView.setOnClickListener(toggle)
                }
            }
        }
    }

    /** Question, answer and whether the answer is open, of any of the question-and-answer models. */
    private fun faqOf(item: Any?): Array<Any> = when (item) {
        is Fare -> arrayOf(item.question, item.ans, item.visibility)
        is SpotYourTrain -> arrayOf(item.question, item.ans, item.visibility)
        is AvailabilityCalender -> arrayOf(item.question, item.ans, item.visibility)
        is SearchTrain -> arrayOf(item.question, item.ans, item.visibility)
        is Pnr -> arrayOf(item.question, item.ans, item.visibility)
        else -> (item as SeatAvailability).let { arrayOf(it.question, it.ans, it.visibility) }
    }

    /**
     * Fare has no branch because Fare rows never reach this toggle. An item of any other unlisted
     * type is left unchanged.
     */
    private fun toggle(item: Any?) {
        when (item) {
            is SpotYourTrain -> item.visibility = !item.visibility
            is AvailabilityCalender -> item.visibility = !item.visibility
            is SearchTrain -> item.visibility = !item.visibility
            is Pnr -> item.visibility = !item.visibility
            is SeatAvailability -> item.visibility = !item.visibility
        }
    }
}
