/*
 * Binds a list of trains between stations into RecyclerView rows, one TrainViewHolder per train.
 * Binding fills the row's text from the train and turns its duration string into an "Xh Ym" label.
 * It also rebuilds one tappable tile per coach class and attaches fresh click listeners to the
 * tiles and buttons. Those listeners reach back into this adapter for its activity, train list and
 * journey date.
 */
package app.trains.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TrainItemBinding
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.sm.raillib.trainbwstation.modelRY.ClassType
import com.sm.raillib.trainbwstation.modelRY.TrainBetweenStation

class TrainListAdapter(
    trains: ArrayList<TrainBetweenStation>,
    val journeyDate: String,
    val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This holds the caller's ArrayList itself, not a copy, so later changes to that list show
     * through here.
     */
    val trains: List<TrainBetweenStation> = trains
    /**
     * Created on the first onCreateViewHolder call and reused after that.
     */
    private var inflater: LayoutInflater? = null
    val otherViewType: Int
    val recyclerParams: LinearLayout.LayoutParams
    val trainViewType: Int

    init {
        // Built once here with a bottom margin of 5 and exposed for callers.
        val layoutParams = LinearLayout.LayoutParams(-1, -2)
        this.recyclerParams = layoutParams
        layoutParams.setMargins(0, 0, 0, 5)
        this.trainViewType = 2
        this.otherViewType = 1
    }

    override fun getItemCount(): Int {
        return this.trains.size
    }

    /**
     * Every position gets trainViewType, so onCreateViewHolder always yields a TrainViewHolder and
     * the cast in onBindViewHolder holds.
     */
    override fun getItemViewType(i: Int): Int {
        return this.trainViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewType = this.trainViewType
        // trainViewType is 2 and otherViewType is 1, so this branch runs for every position.
        if (viewType != this.otherViewType) {
            val station = this.trains.get(i)
            val viewHolder = holder as TrainViewHolder

            // Set train details
            viewHolder.binding.trainNumberName.text =
                String.format("%s-%s", station.train_number, station.train_name)

            // Handle duration formatting

            val durationParts = station.duration
                .replace("H", "")
                .replace("M", "")
                .split(":")
                .toTypedArray()
            // Strips characters at or below a space from both ends of the hours part. flag stays
            // false while skipping from the front and turns true at the first visible character,
            // after which endIndex backs up. For " 05 " this gives startIndex 1, endIndex 2 and
            // "05". An all-blank part leaves startIndex past endIndex and yields an empty string.
            var flag = false
            val hours: String
            var endIndex = durationParts[0].length - 1
            var startIndex = 0
            while (startIndex <= endIndex) {
                val match = if (if (!flag) (durationParts[0][startIndex] <= ' ') else (durationParts[0][endIndex] <= ' ')) 1 else 0

                if (!flag) {
                    if (match != 0) {
                        startIndex++
                    } else {
                        flag = true
                    }
                } else {
                    if (match == 0) break
                    endIndex--
                }
            }

            hours = durationParts[0].subSequence(startIndex, endIndex + 1).toString()

            // Format minutes
            var minutes: String
            var startIndex2 = 0
            var flag2 = false
            // Reading durationParts[1] needs at least one ':' in duration, or it throws. For
            // "05H:30M", removing H and M and splitting gives "05" and "30". This loop then trims
            // the minutes the same way as the hours.
            var endIndex2 = durationParts[1].length - 1
            while (startIndex2 <= endIndex2) {
                val match = if (if (!flag2) (durationParts[1][startIndex2] <= ' ') else (durationParts[1][endIndex2] <= ' ')) 1 else 0

                if (!flag2) {
                    if (match != 0) {
                        startIndex2++
                    } else {
                        flag2 = true
                    }
                } else {
                    if (match == 0) break
                    endIndex2--
                }
            }

            minutes = durationParts[1].subSequence(startIndex2, endIndex2 + 1).toString()

            // This is a substring test: "05" with "00" gives "05h", and "05" with "30" gives "05h
            // 30m". Leading zeros are kept.
            if (minutes.contains("00")) {
                minutes = "$hours" + "h"
            } else {
                minutes = "$hours" + "h " + minutes + "m"
            }

            viewHolder.binding.duration.text = minutes

            // Set other details
            viewHolder.binding.fromCode.text = station.from_std
            viewHolder.binding.fromStation.text = station.from_station_name
            viewHolder.binding.toStation.text = station.to_station_name
            viewHolder.binding.toTime.text = station.to_sta
            viewHolder.binding.progressBar.setVisibility(View.GONE) // Reset progress bar visibility
            viewHolder.binding.trainType.text = station.train_type

            val coach_container: LinearLayout = viewHolder.binding.coachContainer
            val coach_list = viewHolder.binding!!.coachList
            // The coach list's adapter is cleared on every bind; only coachContainer receives
            // tiles here.
            coach_list.setAdapter(null)
            // The tiles of a recycled row are removed first, so each row shows its own train's
            // classes and binding the same holder again never duplicates them.
            coach_container.removeAllViews()
            if (coach_container.childCount == 0) {
                val train_class_type: Array<ClassType> =
                    station.class_type.toTypedArray()
                ("Dana class " + station.class_type).let { println(it) }
                var i: Int = 0
                while (true) {
                    if (i >= train_class_type.size) {
                        break
                    }
                    // Each tile is 80 by 80 pixels, with 5-pixel margins on all sides.
                    val params: ViewGroup.MarginLayoutParams = android.widget.LinearLayout.LayoutParams(80, 80)
                    params.setMargins(5, 5, 5, 5)
                    val inflater =
                        this.activity.getSystemService("layout_inflater") as LayoutInflater
                    // The tile is inflated without a parent, so the layout root's own layout
                    // attributes are not applied. The params set below give its size and margins
                    // instead.
                    val view = inflater!!.inflate(R.layout.coach_text, null)
                    val date = view as TextView
                    date.text = train_class_type[i].coach_type

                    date.visibility = View.VISIBLE
                    date.gravity = 17
                    date.setTypeface(date.getTypeface(), 1)
                    date.layoutParams = params
                    date.setTextColor(-16777216)
                    date.textSize = 13.0f
                    date.setPadding(5, 5, 5, 5)
                    date.setBackgroundResource(R.drawable.train_date)
                    // The (holder, adapter) order picks mode 0, and the tile's text is the
                    // coach_type that the listener checks and sends.
                    date.setOnClickListener(ReservationClickListener(viewHolder, this))
                    coach_container.addView(date)
                    i++
                }
            }

            viewHolder.binding.runDays.text = station.train_run_days.toString()
            val closeButton = viewHolder.binding.closeButton
            closeButton.setOnClickListener(CloseClickListener())
            val reserveButton = viewHolder.binding.reserveButton
            // The (adapter, holder) order picks mode 1, the RowScreenOpener path.
            reserveButton.setOnClickListener(ReservationClickListener(this, viewHolder))
            // Every bind replaces these listeners, so each control acts on the train bound last.
            val infoButton = viewHolder.binding.infoButton
            // Modes 0 and 1 both open train info; mode 2 on the more button goes through
            // RowScreenOpener.
            infoButton.setOnClickListener(
                TrainInfoClickListener(this, station, 0)
            )
            val trainNumberName = viewHolder.binding.trainNumberName
            trainNumberName.setOnClickListener(
                TrainInfoClickListener(
                    this,
                    station, 1
                )
            )
            val moreButton = viewHolder.binding.moreButton
            moreButton.setOnClickListener(
                TrainInfoClickListener(
                    this,
                    station, 2
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(activity)
        }
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view: View = this.inflater!!.inflate(R.layout.train_item, parent, false)
        return TrainViewHolder(TrainItemBinding.bind(view))
    }
}
