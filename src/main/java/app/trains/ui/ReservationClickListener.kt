/*
 * Handles taps on a train row's coach tiles and reserve button, and the constructor used decides
 * the path. The tile path rejects tiles whose text holds either of two markers. Otherwise it sends
 * a seat availability query for the row's train through TrainApiClient, with a
 * ReservationCallback. The button path sends a RowScreenOpener through AdsHandler unless ads are
 * off.
 */
package app.trains.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.pnr3.TrainApiClient
import callbacks.RowScreenOpener
import ads.mediation.AdsHandler
import ads.AdUtils

internal class ReservationClickListener : View.OnClickListener {
    private val adapter: TrainListAdapter
    private val holder: TrainViewHolder
    private val mode: Int

    /**
     * The constructors differ only in argument order: (adapter, holder) gives mode 1 and (holder,
     * adapter) gives mode 0.
     */
    constructor(adapter: TrainListAdapter, holder: TrainViewHolder) {
        this.mode = 1
        this.adapter = adapter
        this.holder = holder
    }

    constructor(holder: TrainViewHolder, adapter: TrainListAdapter) {
        this.mode = 0
        this.adapter = adapter
        this.holder = holder
    }

    override fun onClick(view: View) {
        val callback: RowScreenOpener
        when (mode) {
            0 -> {
                val textValue: String = (view as TextView).getText().toString()
                val binding = this.holder.binding
                val spinnerText: String = binding!!.classSpinner.getText().toString()
                // This is a substring check, so any tile text containing "NA" or "GN" gets the
                // toast and sends no request.
                if (textValue.contains("NA") || textValue.contains("GN")) {
                    Toast.makeText(view.getContext(), "Reservation not allow in this class", 0)
                        .show()
                    return
                }
                val context: Context = view.getContext()
                // Train data is looked up at click time by the holder's current adapter position,
                // not captured when the row was bound.
                val trainNumber: String = adapter.trains.get(this.holder.adapterPosition).train_number
                val from: String = adapter.trains.get(this.holder.adapterPosition).from
                val to: String = adapter.trains.get(this.holder.adapterPosition).to
                val adapterPosition: Int = this.holder.adapterPosition
                val journeyDate: String = this.adapter.journeyDate
                "Dana train $trainNumber $from $to $journeyDate $textValue $spinnerText".let { println(it) }
                // onBindViewHolder sets this back to GONE whenever the row is bound again.
                binding!!.progressBar.setVisibility(View.VISIBLE)
                TrainApiClient.checkSeatAvailability(
                    trainNumber, from, to, journeyDate, spinnerText, textValue,
                    ReservationCallback(
                        this.holder,
                        context,
                        this.adapter,
                        spinnerText
                    )
                )
            }

            else -> {
                val activity: AppCompatActivity = this.adapter.activity as AppCompatActivity
                callback = RowScreenOpener(this.adapter, this.holder, view, 2)
                // With ads off, the callback completes at once with false and an empty string.
                if (!AdUtils.adsEnabled) {
                    callback.onComplete(false, "")
                    return
                }
                AdsHandler.showAd(activity, callback)
            }
        }
    }
}
