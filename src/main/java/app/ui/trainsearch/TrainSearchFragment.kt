/*
 * Drives a train search screen: a train number typed into the search view is cut to five
 * characters, checked and sent to TrainApiClient.getTrainRoute with this fragment as the callback.
 * onSuccess stores the returned route and fills the boarding and class spinners from it, while
 * showErrorDialog offers a retry with the same number. The search button then reads all four
 * spinners and the train name, splits codes out of the selected items and passes them, through an
 * interstitial ad or directly, to AdAdapter with the route's classes and run days. So onClick
 * depends on onSuccess having run first.
 */
package app.ui.trainsearch

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import app.binding.StopSelectedListener
import app.pnr3.TrainApiClient
import app.ui.UiHelper
import com.google.android.gms.internal.ads.cM
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView
import com.sm.raillib.route.modelRDB.RouteModelRD
import validation.ViewUtils
import dialogs.AlertOkListener
import dialogs.DismissListener
import ads.mediation.AdsHandler
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import ads.AdUtils
import app.callback.TrainCallback
import text.StringUtils
import java.util.ArrayList

class TrainSearchFragment : Fragment(), View.OnClickListener, RecentItemClickListener,
    TrainCallback {
    var boardingSpinner: Spinner? = null
    var destinationSpinner: Spinner? = null
    var classSpinner: Spinner? = null
    var daysSpinner: Spinner? = null
    var trainNameView: TextView? = null
    var statusView: TextView? = null
    /**
     * Five-character prefix last sent to getTrainRoute; it stays null until onTrainNumberEntered
     * sees at least five characters, and Retry in showErrorDialog resends it.
     */
    var trainNumber: String? = null
    var searchView: AppTrainSearchView? = null
    /**
     * Last model delivered to onSuccess; onClick takes its Classes and getRunDays values for
     * AdAdapter.
     */
    var route: RouteModelRD? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        // The nullable casts leave a field null when the id is absent, but a view of another type
        // throws ClassCastException.
        boardingSpinner = view.findViewById<View>(R.id.boarding_station_id) as Spinner?
        destinationSpinner =
                view.findViewById<View>(R.id.destination_station_id) as Spinner?
        classSpinner = view.findViewById<View>(R.id.class_id) as Spinner?
        daysSpinner = view.findViewById<View>(R.id.week_days_spinner) as Spinner?
        val daysAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                view.getContext(),
                R.layout.spinner_item, requireContext().resources.getStringArray(R.array.week_days)
        )
        // Entries of the week_days array are later split on "-" and index 1 is taken, so each must
        // have a part after a hyphen.
        if (daysSpinner != null) {
            daysSpinner!!.setAdapter(daysAdapter)
        }

        trainNameView =
                view.findViewById(R.id.train_name)
        statusView = view.findViewById(R.id.status_route)
        searchView = view.findViewById(R.id.searchView)
        if (searchView != null) {
            searchView?.setListener(this)
        }
        view.findViewById<View>(R.id.button_search).setOnClickListener(this)
        // Non-null cast: the layout must contain smallBannerAdview, otherwise this line throws
        // before the view is returned.
        val adViewContainer = view.findViewById<View>(R.id.smallBannerAdview) as ViewGroup
        AdUtils.loadBanner(requireActivity(), adViewContainer)
        return view
    }

    override fun onClick(v: View) {
        if (v.getId() === R.id.button_search) {
            val trainNumberView: SearchView?
            trainNumberView = searchView
            // The raw query, not the five-character trainNumber, is what reaches AdAdapter as
            // search; only its StringUtils.g form goes through ViewUtils.e.
            val search = trainNumberView!!.getQuery().toString()
            val rakeNumber = StringUtils.g(search)
            val trainName: String = trainNameView!!.getText().toString()
            if (!ViewUtils.e(rakeNumber)) {
                val builder: AlertDialogBuilder =
                        AlertDialogBuilder(requireActivity())
                builder.setTitle("Alert")
                builder.setMessage("Please enter a valid Train number")
                builder.setCancelable(false)
                builder.setPositiveButton(
                        "ok",
                        DismissListener(1)
                )
                val alertDialog = builder.create()
                alertDialog.show()
            } else {
                // getSelectedItem yields null for a spinner with no adapter or an empty one, so
                // before onSuccess fills the boarding spinner the check below shows Invalid input.
                val boarding: Any? =
                        boardingSpinner!!.getSelectedItem()
                val resv: Any? =
                        destinationSpinner!!.getSelectedItem()
                val classSelected: Any? =
                        classSpinner!!.getSelectedItem()
                val day: Any? = daysSpinner!!.getSelectedItem()
                if (boarding == null || resv == null || classSelected == null || day == null ||
                        trainName.length == 0
                ) {
                    val builder: AlertDialogBuilder =
                            AlertDialogBuilder(requireActivity())
                    builder.setTitle("Alert")
                    builder.setMessage("Invalid input")
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                            "ok",
                            DismissListener(1)
                    )
                    val alertDialog = builder.create()
                    alertDialog.show()
                } else {
                    val boardingStation = boarding.toString()
                    // Codes come from the text after the first hyphen: Alpha-ALP splits to [Alpha,
                    // ALP] giving ALP, A-B-C gives B, and an item with no hyphen or ending in one,
                    // such as Name-, leaves one element, so index 1 throws.
                    val checkBoardingStnCode = boardingStation.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val boardingCode: String = checkBoardingStnCode[1]
                    val reservationStation = resv.toString()
                    val checkReservationStnCode = reservationStation.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val reservationCode: String = checkReservationStnCode[1]
                    val _class = classSelected.toString()
                    val selectedDays = day.toString()
                    val selectedDaysArray = selectedDays.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Same split rule for the selected day: the part between the first and second
                    // hyphen becomes the booking day code.
                    val daysForBookingCode: String = selectedDaysArray[1]
                    val trainName: String = trainNameView!!.getText().toString()
                    val user_days = route?.DaysOfRun
                    cM.y(user_days)
                    // route is set only by onSuccess, so searching before a route has loaded
                    // throws here. Classes must also be an ArrayList for this cast.
                    val classes: ArrayList<String> = route!!.Classes as ArrayList<String>
                    val daysOfWeek: List<String> = route!!.getRunDays()

                    val context = requireActivity()
                    val predictCallbackForInterstitialAd: AdAdapter =
                            AdAdapter(
                                    this@TrainSearchFragment, search, boardingCode,
                                    reservationCode, trainName, _class, daysForBookingCode,
                                    classes, daysOfWeek
                            )
                    // With AdUtils.adsEnabled false, the same AdAdapter callback is invoked directly with
                    // (false, ""), so both paths end in onComplete.
                    if (AdUtils.adsEnabled) {
                        AdsHandler.showAd(context, predictCallbackForInterstitialAd)
                    } else {
                        predictCallbackForInterstitialAd.onComplete(false, "")
                    }
                }
            }
        }
    }

    override fun onTrainNumberEntered(string: String) {
        UiHelper.hideKeyboard(requireActivity())
        // The keyboard is hidden even for short input; under five characters nothing else happens,
        // and longer text is cut, so 12345AB becomes 12345.
        if (string.length < 5) {
            return
        }
        trainNumber = string.substring(0, 5)
        // A failed ViewUtils.e check shows a toast and skips the fetch, leaving route and the
        // spinners as they were.
        if (!ViewUtils.e(trainNumber)) {
            val message = "Please enter a valid Train number"
            UiHelper.toast(message, requireActivity())
        } else {
            // This fragment is passed as the TrainCallback, whose onSuccess and showErrorDialog
            // are implemented below.
            TrainApiClient.getTrainRoute(trainNumber!!, this)
        }
    }

    override fun onSuccess(`object`: Any?) {
        // A null result throws at the !! below; an object of another type throws
        // ClassCastException here. route is assigned before the spinners are filled.
        val rakeDetailModel = `object` as RouteModelRD?
        route = rakeDetailModel
        var spinnerArrayAdapter: ArrayAdapter<String>? = null
        spinnerArrayAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_item,
                rakeDetailModel!!.getOnlyStopStations()
        )
        boardingSpinner!!.setAdapter(spinnerArrayAdapter)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        // StopSelectedListener is built with this model, this fragment and 1; a new one replaces
        // the previous listener on each successful fetch.
        boardingSpinner!!.setOnItemSelectedListener(
                StopSelectedListener(rakeDetailModel, this, 1)
        )
        // When Classes is null the class spinner keeps whatever adapter it had from an earlier
        // route.
        if (rakeDetailModel.Classes != null) {
            val classAdapter: ArrayAdapter<*> = ArrayAdapter(
                    requireContext(), R.layout.spinner_item,
                    rakeDetailModel.Classes
            )
            classSpinner!!.setAdapter(classAdapter)
            classAdapter.setDropDownViewResource(R.layout.spinner_item)
        }
        statusView!!.setText(null)
        if (requireContext() == null) {
            return
        }
        // An empty class list still leaves the spinners filled but warns through an
        // AlertOkListener(context, 3) button; any exception while building or showing the dialog
        // is printed and swallowed.
        if (rakeDetailModel.Classes.isEmpty()) {
            val context = requireActivity()
            val builder: AlertDialogBuilder =
                    AlertDialogBuilder(context)
            try {
                builder.setTitle("Alert")
                builder.setMessage("All the relevant data not available for this train please try any other train")
                builder.setCancelable(false)
                builder.setPositiveButton(
                        "ok",
                        AlertOkListener(context, 3)
                )
                val alertDialog = builder.create()
                alertDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showErrorDialog(message: String?) {
        val builder: AlertDialogBuilder =
                AlertDialogBuilder(requireContext())
        builder.setCancelable(false)
        builder.setTitle("Alert")
        builder.setMessage(message)
        // Retry reruns onTrainNumberEntered with the stored five-character number, so substring
        // keeps it unchanged and the route is fetched again.
        builder.setPositiveButton("Retry") { _: DialogInterface?, _: Int ->
            if (requireContext() != null) {
                onTrainNumberEntered(
                        trainNumber!!
                )
            }
        }
        // Exit only cancels the dialog; the fragment and any earlier route stay as they were.
        builder.setNegativeButton(
                "Exit"
        ) { dialog: DialogInterface, id: Int ->
            dialog.cancel()
        }
        builder.show()
    }

    companion object {
        const val DEFAULT_SPINNER_POSITION = 0
    }
}
