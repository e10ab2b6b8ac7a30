/*
 * Turns each network result or error into screen updates on one of several activities or search
 * views, choosing the handling by the integer kind given at construction. onSuccess and onFailure
 * switch on kind, cast target to the matching activity or view, and then fill its bindings, feed a
 * suggestion cursor, or show a Retry/Exit dialog whose listeners get a code for each button. The
 * PNR path also stores results in preferences. Route results for kinds 0 and 4 share
 * bindRouteStops, which switches on kind a second time. Target and kind must match, or the casts
 * throw ClassCastException.
 */
package app.binding

import android.database.MatrixCursor
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import ads.AdUtils
import app.callback.TrainCallback
import app.common.AppHolder
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import com.google.gson.Gson
import app.pnr.PnrClickListener
import app.pnr.PnrDetailsCoroutine
import app.pnr.PnrDialogClickListener
import app.lanmefen.LanmeFenDialogClickListener
import app.storage.PnrRepository
import app.trainsearch.SearchDialogClickListener
import app.ui.adapter.MultiViewAdapter
import com.google.gson.reflect.TypeToken
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareActivity
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PNRDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.searchtrain.activities.SearchTrainDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppStationSearchView
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView
import com.sm.raillib.availability.model.ry.SeatAvailability
import com.sm.raillib.pnr.model.tr.TRPnrData
import com.sm.raillib.route.modelRDB.RouteModelRD
import com.sm.raillib.stationsugg.model.ry.Stations
import com.sm.raillib.trainbwstation.modelRY.TrainBWStationModel
import com.sm.raillib.trainsugg.model.TrainSugg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.AppPrefs

/**
 * [TrainCallback] whose handling of each result is selected by [kind]; [target] is the
 * activity or search view that shows the result.
 */
class UiResultHandler(private val target: KeyEvent.Callback, private val kind: Int) : TrainCallback {

    /**
     * Kinds 0 and 4 both go to bindRouteStops, which picks fare or seat-calendar handling by kind
     * again; every kind outside 0 to 5 is treated as train suggestions, and the non-null cast
     * there throws if result is null.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> onPnrSuccess(result as TRPnrData?)
            2 -> onTrainSearchSuccess(result as TrainBWStationModel?)
            3 -> onSeatAvailabilitySuccess(result as List<Any>?)
            0, 4 -> bindRouteStops(result as RouteModelRD?)
            5 -> onStationSuccess(result as Stations?)
            else -> onTrainSuggSuccess(result as TrainSugg)
        }
    }

    /**
     * Only kinds 0 to 4 report errors; for kind 5 and the catch-all suggestion kind the error is
     * dropped and the search view keeps its previous cursor.
     */
    override fun onFailure(errorMsg: String?) {
        when (kind) {
            0 -> onFareFailure(errorMsg)
            1 -> onPnrFailure(errorMsg)
            2 -> onTrainSearchFailure(errorMsg)
            3 -> onSeatAvailabilityFailure(errorMsg)
            4 -> onSeatCalendarFailure(errorMsg)
            else -> { /* suggestion + station lookups fail silently */ }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user has to choose Retry (listener
     * code 0) or Exit (listener code 1).
     */
    fun onFareFailure(errorMsg: String?) {
        val a = target as FareActivity
        AlertDialogBuilder(a).apply {
            setCancelable(false)
            setTitle("Alert")
            setMessage(errorMsg)
            setPositiveButton("Retry", FareDialogClickListener(a, 0))
            setNegativeButton("Exit", FareDialogClickListener(a, 1))
            show()
        }
    }

    /**
     * Has three outcomes: details with a non-empty train name are shown and stored, an empty train
     * name starts PnrDetailsCoroutine again for the activity's PNR, and a null result shows a
     * Retry/Exit dialog.
     */
    fun onPnrSuccess(pnrDetails: TRPnrData?) {
        if (pnrDetails != null) {
            if (pnrDetails.trainName!!.length > 0) {
                val activity = target as PNRDetailsActivity
                PNRDetailsActivity.DEFAULT_VALUE
                activity.binding.loadingView.visibility = View.GONE
                activity.binding.chartStatusText.text = pnrDetails.chartStatus
                activity.binding.travelClassText.text = pnrDetails.travelClass
                activity.binding.boardingPointText.text = pnrDetails.boardingPoint
                activity.binding.toStationText.text = pnrDetails.toStation
                activity.binding.boardingDateText.text = pnrDetails.boardingDate
                activity.binding.fromStationText.text = pnrDetails.fromStation
                activity.binding.trainNameText.text =
                    String.format("%s-%s", pnrDetails.trainName, pnrDetails.trainNumber)
                activity.binding.passengerList.adapter =
                    MultiViewAdapter(5, pnrDetails.passengers)

                // Both storage blocks run only when AppHolder.instance() is non-null, and at that
                // point activity.pnr must be set or the !! throws.
                if (AppHolder.instance() != null) {
                    val c: String = activity.pnr!!
                    // Stores only the PNR number, under the key "pnr", through PnrRepository.
                    PnrRepository.save(activity, "pnr", c)
                }

                if (AppHolder.instance() != null) {
                    val c: String = activity.pnr!!

                    // Reads the saved list as a JSON array under "pnr_data". A missing key, or
                    // JSON that decodes to null, gives an empty list. The TypeToken keeps
                    // TRPnrData as the element type, so Gson builds TRPnrData objects rather than
                    // generic maps.
                    val json = AppPrefs.get(activity).getString("pnr_data", null)
                    var list = if (json != null) {
                        Gson().fromJson(json, object : TypeToken<ArrayList<TRPnrData>>() {}.type) as ArrayList<TRPnrData>?
                    } else null
                    if (list == null) list = ArrayList<TRPnrData>()

                    // Matches stored entries against activity.pnr, not pnrDetails.pnr. Example:
                    // stored PNRs [A, B] with activity.pnr B replaces index 1 and the size stays
                    // 2, while activity.pnr C appends a third entry. Only the first match is
                    // replaced if duplicates were saved earlier.
                    val index = list.indexOfFirst {
                        it.pnr == c
                    }
                    if (index >= 0) {
                        list.set(index, pnrDetails)
                    } else {
                        list.add(pnrDetails)
                    }

                    val prefs = AppPrefs.get(activity)
                    val updatedJson = Gson().toJson(list)
                    // The whole list is written back on each success, and apply() commits it to
                    // disk asynchronously.
                    prefs.edit().putString("pnr_data", updatedJson).apply()
                    println("Saved PNR list: ${updatedJson}")
                }

                println("Alex pnr save $pnrDetails")
                // Each of the four action buttons gets its own PnrClickListener with the same
                // details and its own code, 0 to 3.
                activity.binding.firstActionButton.setOnClickListener(
                    PnrClickListener(activity, pnrDetails, 0)
                )
                activity.binding.secondActionButton.setOnClickListener(
                    PnrClickListener(activity, pnrDetails, 1)
                )
                activity.binding.thirdActionButton.setOnClickListener(
                    PnrClickListener(activity, pnrDetails, 2)
                )
                activity.binding.fourthActionButton.setOnClickListener(
                    PnrClickListener(activity, pnrDetails, 3)
                )

                // The details layout is made visible only after every field and listener is set.
                activity.binding.detailsLayout.visibility = View.VISIBLE
                println("Alex setO $pnrDetails")
            } else {
                val activity = target as PNRDetailsActivity
                val c: String = activity.pnr!!
                // The details are not shown in this case; the same PNR is requested again by
                // launching PnrDetailsCoroutine on the main dispatcher in a new CoroutineScope.
                CoroutineScope(Dispatchers.Main).launch(block = PnrDetailsCoroutine(activity, c))
            }
        } else {
            val activity = target as PNRDetailsActivity
            AlertDialogBuilder(activity).apply {
                setTitle("Alert")
                setMessage(activity.getString(2131886463))
                setCancelable(false)
                // This null-result dialog passes listener codes 0 and 1, while onPnrFailure passes
                // 2 and 3, so the listener can tell the two dialogs apart.
                setPositiveButton("Retry", PnrDialogClickListener(activity, 0))
                setNegativeButton("Exit", PnrDialogClickListener(activity, 1))
                show()
            }
        }
    }

    fun onPnrFailure(errorMsg: String?) {
        // Any exception, such as a failed cast when target is another type, is printed instead of
        // propagated.
        try {
            val a = target as PNRDetailsActivity
            AlertDialogBuilder(a).apply {
                setTitle("Alert")
                setMessage(errorMsg)
                setCancelable(false)
                setPositiveButton("Retry", PnrDialogClickListener(a, 2))
                setNegativeButton("Exit", PnrDialogClickListener(a, 3))
                show()
            }
        } catch (e: Exception) {
            println("Alex e $e")
        }
    }

    /**
     * Each suggestion becomes a cursor row holding the leading number, the rest of the text before
     * the parenthesis, and the text inside it.
     */
    fun onTrainSuggSuccess(result: TrainSugg) {
        val suggestionList = result.getSuggestions()
        // CursorAdapter requires a column named "_id"; here it holds the position of the
        // suggestion in the list.
        val cursor = MatrixCursor(arrayOf("_id", "num", "name", "src"))
        var i = 0
        while (i < suggestionList.size) {
            val tr = suggestionList.get(i)
            // Each suggestion must contain "(" or tr2[1] throws. Example: "123 Alpha Mail (XYZ)"
            // splits into ["123 Alpha Mail ", "XYZ)"], so t5 is "123", prop is "Alpha Mail" and
            // newTr1 is "XYZ". The replace call removes every occurrence of the number, including
            // any inside the name.
            val tr2 = tr.split("\\(".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val tr4 = tr2[0].split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val t5 = tr4[0].trim { it <= ' ' }
            val prop = tr2[0].replace(t5, "").trim { it <= ' ' }
            val newTr1 = tr2[1].replace(")", "").trim { it <= ' ' }

            val n: String = t5.trim { it <= ' ' }
            val p: String = prop
            cursor.addRow(arrayOf<Any>(i, n, p, newTr1))
            i++
        }
        (target as AppTrainSearchView).suggestionsAdapter!!.changeCursor(cursor)
    }

    fun onSeatCalendarFailure(errorMsg: String?) {
        val a = target as SeatAvlCalenderActivity
        AlertDialogBuilder(a).apply {
            setCancelable(false)
            setTitle("Alert")
            setMessage(errorMsg)
            setPositiveButton("Retry", LanmeFenDialogClickListener(a, 0))
            setNegativeButton("Exit", LanmeFenDialogClickListener(a, 1))
            show()
        }
    }

    fun onStationSuccess(result: Stations?) {
        // Rows are skipped for items with an empty code or name. Because _id keeps the original
        // index, ids can have gaps: if only items 0 and 2 are valid, the ids are 0 and 2. A null
        // result leaves the adapter's current cursor unchanged.
        val cursor = MatrixCursor(arrayOf("_id", "code", "name"))
        if (result != null) {
            for (i in 0 until result.items.size) {
                val item = result.items.get(i)
                if (item.station_code.length > 0 && item.station_name.length > 0) {
                    cursor.addRow(
                        arrayOf<Any>(
                            i,
                            item.station_code,
                            item.station_name
                        )
                    )
                }
            }
            (target as AppStationSearchView).suggestionsAdapter!!.changeCursor(cursor)
        }
    }

    /**
     * The cast is unchecked, so the element types are only checked when showSeats reads them; a
     * null result throws because the target type is non-null.
     */
    fun onSeatAvailabilitySuccess(result: List<Any>?) {
        val activity = target as SeatAvailabilityDetailsActivity
        activity.showSeats(result as List<SeatAvailability>)
    }

    fun onSeatAvailabilityFailure(errorMsg: String?) {
        // Errors here only show a short toast, with no retry dialog.
        Toast.makeText(target as SeatAvailabilityDetailsActivity, errorMsg, Toast.LENGTH_SHORT).show()
    }

    /**
     * trainList is cleared first, so a null response leaves it empty. sortTrains runs in every
     * case, including after the no-train dialog.
     */
    fun onTrainSearchSuccess(response: TrainBWStationModel?) {
        val activity = target as SearchTrainDetailsActivity
        activity.trainList.clear()

        if (response != null) {
            activity.trainList.addAll(response.train_between_stations)
            println("Alex trainListRY" + activity.trainList)
            if (activity.trainList.isNotEmpty()) {
                // A native ad is loaded into nativeAdContainer only when at least one train was
                // returned.
                AdUtils.loadNativeAd(
                    activity,
                    activity.findViewById<View>(R.id.nativeAdContainer) as ViewGroup
                )
            } else {
                AlertDialogBuilder(activity)
                    .apply {
                        setCancelable(false)
                        setTitle("Alert")
                        setMessage("No Direct Train available")
                        // Codes 2 and 3 set this no-train dialog apart from the failure dialog,
                        // which uses 0 and 1.
                        setPositiveButton("Retry", SearchDialogClickListener(activity, 2))
                        setNegativeButton("Exit", SearchDialogClickListener(activity, 3))
                        show()

                    }

            }
        }


        activity.sortTrains(2131886255)
    }

    fun onTrainSearchFailure(errorMsg: String?) {
        val a = target as SearchTrainDetailsActivity
        AlertDialogBuilder(a).apply {
            setCancelable(false)
            setTitle("Alert")
            setMessage(errorMsg)
            setPositiveButton("Retry", SearchDialogClickListener(a, 0))
            setNegativeButton("Exit", SearchDialogClickListener(a, 1))
            show()
        }
    }

    /**
     * Fills stationSpinner with the route's stop-station names and gives StopSelectedListener the
     * full response together with a mode: 0 for the fare screen and 2 for the seat calendar.
     */
    fun bindRouteStops(response: RouteModelRD?) {
        when (kind) {
            0 -> if (response != null) {
                val activity = target as FareActivity
                val adapter = ArrayAdapter(activity, R.layout.right_aligned_spinner_item, response.getOnlyStopStations())
                activity.binding.stationSpinner.setAdapter(adapter)
                // The drop-down layout is set after the adapter is attached, which still takes
                // effect because drop-down rows are created only when the list opens.
                adapter.setDropDownViewResource(R.layout.right_aligned_spinner_item)
                val source = StopSelectedListener(response, activity, 0)
                activity.binding.stationSpinner.onItemSelectedListener = source
            }
            else -> if (response != null) {
                val activity = target as SeatAvlCalenderActivity
                SeatAvlCalenderActivity.DEFAULT_CODE
                var adapter = ArrayAdapter(activity, R.layout.right_aligned_spinner_item, response.getOnlyStopStations())
                activity.binding.stationSpinner.setAdapter(adapter)
                adapter.setDropDownViewResource(R.layout.right_aligned_spinner_item)
                val eventType = StopSelectedListener(response, activity, 2)
                activity.binding.stationSpinner.onItemSelectedListener = eventType
            }
        }
    }
}
