/*
 * Routes taps on a train row's info, name and more controls by mode. Modes 0 and 1 build a
 * ScreenOpener from the activity and a "number-name" label, and other modes build a
 * RowScreenOpener from the view, station and adapter. Either opener completes directly with false
 * and an empty string when AdUtils.adsEnabled is false, and otherwise goes to AdsHandler.showAd.
 */
package app.trains.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.ads.ScreenOpener
import callbacks.RowScreenOpener
import ads.mediation.AdsHandler
import com.sm.raillib.trainbwstation.modelRY.TrainBetweenStation
import ads.AdUtils

/**
 * Modes 0 and 1 open the same train info flow. Any other mode (the adapter passes 2) goes through
 * RowScreenOpener instead.
 */
class TrainInfoClickListener : View.OnClickListener {
    private val adapter: TrainListAdapter
    private val mode: Int
    /**
     * The station is captured at bind time, so a tap acts on the train bound then, not on a later
     * lookup by position.
     */
    private val station: TrainBetweenStation

    constructor(adapter: TrainListAdapter, station: TrainBetweenStation, mode: Int) {
        this.mode = mode
        this.adapter = adapter
        this.station = station
    }

    override fun onClick(view: View) {
        val callback: RowScreenOpener
        val callback2 : ScreenOpener
        when (mode) {
            1 -> {
                // For train_number "12345" and train_name "Mail", the label is "12345-Mail".
                val formattedTrain = station.train_number + "-" + station.train_name
                val activity = adapter.activity
                callback2 = ScreenOpener(6, activity, formattedTrain)
                if (!AdUtils.adsEnabled) {
                    callback2.onComplete(false, "")
                } else {
                    AdsHandler.showAd(activity, callback2)
                }
            }

            // This is tested after mode 1, so it also catches negative modes; mode 0 falls through
            // to else.
            !in 0..1 -> {
                val activityCompactActivity = adapter.activity as AppCompatActivity
                callback = RowScreenOpener(view, station, adapter, 3)
                if (!AdUtils.adsEnabled) {
                    callback.onComplete(false, "")
                } else {
                    // Only this branch casts the activity to AppCompatActivity; the cast throws if
                    // it is some other Activity.
                    AdsHandler.showAd(activityCompactActivity, callback)
                }
            }

            else -> {
                val formattedTrain = station.train_number + "-" + station.train_name
                val activity = adapter.activity
                val callback1 = ScreenOpener(6, activity, formattedTrain)
                if (!AdUtils.adsEnabled) {
                    callback1.onComplete(false, "")
                } else {
                    AdsHandler.showAd(activity, callback1)
                }
            }
        }
    }
}
