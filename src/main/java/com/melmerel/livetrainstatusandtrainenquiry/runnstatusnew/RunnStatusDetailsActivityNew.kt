/*
 * Shows the live running status of one train for a day picked from a spinner. onCreate reads the
 * train number from the "trNum" extra and the starting spinner position from "dateIndex", then
 * wires the spinner to this activity. Spinner selection, the refresh menu item and the error
 * dialog's Retry each turn a day into a dd-MM-yyyy date and call fetchRunStatus. fetchRunStatus
 * enqueues a network request with this activity as its TrainCallback, and the reply comes back
 * through onSuccess or showError. trainNo, adapter and runStatus are state shared across these
 * calls, and trainNo must be set in onCreate before any fetch runs.
 */
package com.melmerel.livetrainstatusandtrainenquiry.runnstatusnew

import ui.adapters.StationAdapter

import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import app.ui.UiHelper
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.sm.raillib.runnstatus.model.rdb.RunStatusModel

import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder

import app.base.BaseActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import ads.AdUtils

import app.pnr3.TrainResponseCallback as RunStatusCallback
import app.pnr3.TrainApiClient

import app.callback.TrainCallback

import app.ui.binding.ProgressSpinnerBinding

class RunnStatusDetailsActivityNew : BaseActivity(), AdapterView.OnItemSelectedListener ,
     TrainCallback {
    /**
     * Inflated on first access through binding1, which onCreate does first in setContentView, so
     * every later use gets the same views.
     */
    private val binding: Lazy<ProgressSpinnerBinding> = lazy { ProgressSpinnerBinding.inflate(layoutInflater) }
    private var adapter: StationAdapter? = null
    /**
     * Last non-null model passed to onSuccess; the "Last updated" line reads its
     * ltsLastUpdatedTime.
     */
    private var runStatus: RunStatusModel? = null
    /**
     * Only the part of the "trNum" extra before the first hyphen; fetchRunStatus unwraps it with
     * !!, so it must be set before any fetch.
     */
    private var trainNo: String? = null
    /**
     * Starting spinner position, defaulting to 0, which getDateForOffset maps to today.
     */
    private var dateIndex: Int = DEFAULT_INDEX

    val binding1: ProgressSpinnerBinding
        get() = binding.value

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding1.root)
        // This local shadows the field and keeps the full extra, so the subtitle shows e.g.
        // "12345-Name" while the field later gets "12345".
        val trainNo = intent.getStringExtra("trNum")
        (binding1.toolbar.toolbarView as Toolbar).subtitle = trainNo
        UiHelper.setUpToolbar(
            this,
            binding1.toolbar.toolbarView as Toolbar,
            getString(R.string.lts_runn_status)
        )
        // The adapter is created once per activity instance and reused by every onSuccess.
        if (adapter == null) {
            adapter = StationAdapter(this)
        }
        binding1.itemList.setHasFixedSize(true)
        binding1.itemList.setAdapter(adapter)
        // Throws if the extra is missing; with no hyphen the whole string becomes the train
        // number.
        val array = trainNo!!.split(Pattern.compile("-")).toTypedArray()
        this.trainNo = array[0]
        this.dateIndex = this.intent.getIntExtra("dateIndex", DEFAULT_INDEX)
        val arrayAdapter = ArrayAdapter(this, R.layout.spinner_item, UiHelper.runningStatusDays())
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding1.spinner.setAdapter(arrayAdapter)
        // The position is set before the listener is attached.
        binding1.spinner.setSelection(this.dateIndex)
        binding1.spinner.setOnItemSelectedListener(this)
        AdUtils.loadBanner(this, findViewById<View>(R.id.adView) as ViewGroup)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_runn_status, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The position means only what getDateForOffset's table says, so spinner entries and that
        // table must stay in the same order.
        val dateForOffset = getDateForOffset(position)
        fetchRunStatus(trainNo, dateForOffset)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    /**
     * Refresh reads the selected spinner label itself, not its position, and always reports the
     * item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            // Only the text after the first hyphen is used, so a label such as "Today-dd MMM yyyy"
            // yields the date part, and a label without a hyphen triggers no fetch.
            val array =
                binding1.spinner.getSelectedItem().toString().split(Pattern.compile("-"))
                    .toTypedArray()
            if (array.size > 1) {
                var inDate = array[1]
                try {
                    // Rewrites "dd MMM yyyy" as "dd-MM-yyyy" so fetchRunStatus can parse it; on a
                    // parse failure the raw label text is passed on.
                    inDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(
                        SimpleDateFormat(
                            "dd MMM yyyy",
                            Locale.ENGLISH
                        ).parse(inDate)
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                fetchRunStatus(trainNo, inDate)
            }
        }
        return true
    }

    /**
     * Expects a dd-MM-yyyy string and sends the server yyyyMMdd, so "07-03-2000" style input
     * becomes "20000307".
     */
    private fun fetchRunStatus(trainNumber: String?, str: String) {
        // The spinner stays visible until onSuccess or showError hides it.
        binding1.progressBar.setVisibility(View.VISIBLE)
        val number = trainNumber!!
        var str2 = str
        try {
            str2 =
                SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(str2))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Passes this activity as the callback target, so the reply lands in onSuccess or
        // showError.
        TrainApiClient.getTrainApi().getRunStatus(number, str2).enqueue(RunStatusCallback(this , 1))
    }

    override fun onSuccess(obj: Any?) {
        // The callback hands over an untyped object, which is cast here; a null result ends in the
        // "Not found" toast.
        val runStatusModel = obj as RunStatusModel?
        binding1.progressBar.setVisibility(View.GONE)
        if (runStatusModel != null) {
            val runStatusModel2 = runStatusModel
            this.runStatus = runStatusModel2
            val stations = runStatusModel2.stations
            if (stations != null) {
                val stationAdapter = adapter
                if (stationAdapter != null) {
                    val currentStationIndex = runStatusModel.currentStationIndex
                    // Replaces the whole list rather than appending, and sets currentIndex before
                    // the redraw so the highlight matches the new data.
                    stationAdapter.stations.clear()
                    stationAdapter.stations.addAll(stations)
                    stationAdapter.currentIndex = currentStationIndex
                    stationAdapter.notifyDataSetChanged()
                }
            }
            // The dialog is considered when any one of status, from or to is non-empty, but it
            // only shows when cancelledStatus is non-null, since that value becomes the title.
            if (!(runStatusModel.cancelledStatus == null || runStatusModel.cancelledStatus
                    ?.length == 0) || (!(runStatusModel.cancelledFrom == null || runStatusModel.cancelledFrom
                    ?.length == 0) || !(runStatusModel.cancelledTo == null || runStatusModel.cancelledTo
                    ?.length == 0))
            ) {
                val message =
                    "Train is " + runStatusModel.cancelledStatus + " from " + runStatusModel.cancelledFrom + " to " + runStatusModel.cancelledTo
                val cancelledStatus = runStatusModel.cancelledStatus
                if (cancelledStatus != null) {
                    try {
                        val builder = AlertDialogBuilder(this)
                        builder.setTitle(cancelledStatus)
                        builder.setMessage(message)
                        // Not cancellable, so the user must press Exit, which closes this screen.
                        builder.setCancelable(false)
                        builder.setNegativeButton("Exit") { _, _ ->
                            this@RunnStatusDetailsActivityNew.finish()
                        }
                        builder.show()
                    } catch (e: Exception) {
                        println("Tomas exception " + e.message)
                    }
                }
            }
            val stations2 = runStatusModel.stations
            if (stations2 != null) {
                // The summary describes the station at currentStationIndex, the same index given
                // to the adapter.
                val station = stations2.get(runStatusModel.currentStationIndex)
                try {
                    val sb = StringBuilder()
                    sb.append("Train at source <font color='black'><b>")
                    sb.append(station.stationName)
                    sb.append("</b></font>")
                    val sb2 = sb.toString()
                    val sb3 = StringBuilder()
                    sb3.append("Reached at destination <font color='black'><b>")
                    sb3.append(station.stationName)
                    sb3.append("</b></font>")
                    val sb4 = sb3.toString()
                    val sb5 = StringBuilder()
                    sb5.append("Arrived <font color='black'><b>")
                    sb5.append(station.stationName)
                    sb5.append("</b></font> at ")
                    sb5.append(station.arrivalTime)
                    val sb6 = sb5.toString()
                    val sb7 = StringBuilder()
                    sb7.append("Departed from <font color='black'><b>")
                    sb7.append(station.stationName)
                    sb7.append("</b></font> at ")
                    sb7.append(station.departureTime)
                    val sb8 = sb7.toString()
                    // delayDep is in minutes: 45 gives "45m", and 135 gives 135/60 = 2 and 135%60
                    // = 15, so "2 hr 15m".
                    val sb9 = StringBuilder()
                    sb9.append(" and<font color='red'> dalayed by ")
                    sb9.append(
                        if (station.delayDep / 60 < 1) (station.delayDep % 60).toString() else "${station.delayDep / 60} hr ${station.delayDep % 60}"
                    )
                    sb9.append("m</font>")
                    val sb10 = sb9.toString()
                    val sb11 = StringBuilder()
                    sb11.append("<br>Last updated: ")
                    sb11.append(this.runStatus!!.ltsLastUpdatedTime)
                    val sb12 = sb11.toString()
                    // Checked in order: source first, then destination, then departed, and
                    // otherwise the arrived wording.
                    val text =
                        if (station.isSource()) sb2 else if (station.isDestination()) sb4 else if (station.hasDeparted) sb8 else sb6
                    // A delayDep of zero or less replaces the delay text with " and no delay"; the
                    // !! on runStatus holds because it was set earlier in this call.
                    binding1.titleView.text = Html.fromHtml(
                        StringBuilder()
                            .append(text)
                            .append(if (station.delayDep <= 0) " and no delay" else sb10)
                            .append(sb12)
                            .toString(), Html.FROM_HTML_MODE_LEGACY
                    )
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        } else {
            Toast.makeText(this, "Not found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hides progress and offers a non-cancellable choice between Retry and Exit.
     */
    override fun showError(message: String?) {
        binding1.progressBar.setVisibility(View.GONE)
        val builder = AlertDialogBuilder(this)
        builder.setTitle("Alert")
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton("Retry") { _, _ ->
            fetchRunStatus(trainNo, getDateForOffset(binding1.spinner.selectedItemPosition))
        }
        builder.setNegativeButton("Exit") { dialog_, which ->
            dialog_.dismiss()
            this@RunnStatusDetailsActivityNew.finish()
        }
        builder.show()
        println("Mira $message")
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Maps a spinner position to a dd-MM-yyyy date relative to today.
        @JvmStatic
        fun getDateForOffset(i: Int): String {
            val instance = Calendar.getInstance()
            var disply: String
            // Position 0 is today, 1 yesterday, 2 tomorrow, and 3 to 5 are two to four days back,
            // so position 4 gives the date three days before today; any other position falls back
            // to today. add() rolls over month and year ends.
            when (i) {
                0 -> {
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    disply = sdf.format(instance.time)
                }
                1 -> {
                    instance.add(Calendar.DAY_OF_WEEK, -1)
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    disply = sdf.format(instance.time)
                }
                2 -> {
                    instance.add(Calendar.DAY_OF_WEEK, 1)
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    disply = sdf.format(instance.time)
                }
                3 -> {
                    instance.add(Calendar.DAY_OF_WEEK, -2)
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    disply = sdf.format(instance.time)
                }
                4 -> {
                    instance.add(Calendar.DAY_OF_WEEK, -3)
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    disply = sdf.format(instance.time)
                }
                5 -> {
                    instance.add(Calendar.DAY_OF_WEEK, -4)
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    disply = sdf.format(instance.time)
                }
                else -> {
                    val cal1 = Calendar.getInstance()
                    val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                    disply = formatter.format(cal1.time)
                }
            }
            return disply
        }
    }
}
