/*
 * Handles an availability calendar API response for the details activity after Gson parses it into
 * AvalCalModel. With type 0, a successful response fills the date recycler with the available
 * classes, passes the nearby dates to the activity and loads an ad. A failed response shows a
 * non-cancelable alert whose Exit button goes to a DialogChoiceListener. Any other type only
 * refreshes the nearby dates.
 */
package app.lanmefen

import com.google.gson.Gson
import com.google.gson.JsonObject
import android.view.View
import android.view.ViewGroup
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvailCalDetailsActivity
import com.sm.raillib.avalcal.modelGo.AvalCalModel
import app.pnr3.ResponseHandler
import app.adapters.ItemListAdapter
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import ads.AdUtils
import dialogs.DialogChoiceListener

class LanmeFenResponseHandler(private val activity: SeatAvailCalDetailsActivity, private val type: Int) : ResponseHandler {
    override fun handleResponse(apiResponse: JsonObject) {
        when (type) {
            0 -> {
                val avalCalModel = Gson().fromJson(apiResponse.toString(), AvalCalModel::class.java)

                if (avalCalModel.success) {
                    val itemList = avalCalModel.response.avlClasses
                    // The adapter is stored on the activity as calendarHelper before it is
                    // attached to the recycler.
                    activity.calendarHelper = ItemListAdapter(itemList, activity, 1)

                    // The activity's date recycler must already be set, or this throws.
                    activity.dateRecycler!!.adapter = activity.calendarHelper
                    activity.setSeatData(avalCalModel.response.near_by_dates)

                    val adContainerView = activity.findViewById<View>(R.id.ad_view_container) as ViewGroup
                    activity.let { AdUtils.loadAd(it, adContainerView) }
                } else {
                    val builder = AlertDialogBuilder(activity)
                    builder.setTitle("Alert")
                    builder.setMessage("Unavailable Data")
                    builder.setCancelable(false)
                    builder.setPositiveButton("Exit", DialogChoiceListener(activity, 3))
                    builder.show()
                }
            }
            else -> {
                // This path reads response and near_by_dates without checking success.
                val avalCalModel = Gson().fromJson(apiResponse.toString(), AvalCalModel::class.java)
                activity.setSeatData(avalCalModel.response.near_by_dates)
            }
        }
    }
}
