/*
 * Lists trains running between two stations on a given date, with dialogs to filter by train type
 * and to sort the result. onCreate reads the src, dest and date extras, binds the RecyclerView to
 * displayedTrains and calls fetchTrains, which hands this activity to the response callback;
 * onSuccess and onError then handle the outcome. onSuccess keeps the full list in allTrains and
 * calls applyTypeFilter, which rebuilds displayedTrains for the current trainTypeIndex, sorts it
 * and refreshes the adapter. Row buttons pass a from-to code pair to ActionCallback, either
 * immediately or through an interstitial ad when ads are enabled.
 */
package com.melmerel.livetrainstatusandtrainenquiry.trainbwstation

import androidx.appcompat.app.AppCompatDialog
import ui.adapters.ResultListAdapter
import ads.AdUtils
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.callback.TrainCallback
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.sm.raillib.trainbwstation.modeltm.Train
import com.sm.raillib.trainbwstation.modeltm.TrainBWStationTM
import androidx.appcompat.app.AlertDialog
import api.TrainApi
import handlers.ActionCallback
import handlers.DialogButtonListener
import handlers.ItemClickListener
import ads.AdUtils as InterstitialAds
import java.util.Collections
import listeners.ItemListener
import app.pnr3.TrainResponseCallback as ApiCallback
import app.pnr3.TrainApiClient
import app.trainsearch.TrainComparator

class TrainBWStationDetailsActivity : BaseActivity(), View.OnClickListener , ItemListener,
    TrainCallback {
    /**
     * Row pre-checked when the sort dialog opens; starts at the first entry.
     */
    var sortOrder   = 0
    var trainTypeIndex = 0   // selected train type filter, 0 shows all trains
    var trainAdapter: ResultListAdapter? = null
    var allTrains: List<Train>? = null  // complete unfiltered list from API
    /**
     * Given to trainAdapter in onCreate and, being a val, only ever cleared and refilled in place;
     * notifyDataSetChanged follows each rebuild.
     */
    val displayedTrains = ArrayList<Train>()

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Route and date come from the launching intent; fetchTrains force-unwraps all three, so a
     * missing extra throws NullPointerException there.
     */
    var source: String? = null
    var destination: String? = null
    var travelDate: String? = null
    var toolbar: Toolbar? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        toolbar = findViewById(R.id.toolbar_resultList)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_result)
        recyclerView.layoutManager = LinearLayoutManager(this)

        findViewById<View>(R.id.btn_sortBy).setOnClickListener(this)
        findViewById<View>(R.id.btn_filterBy).setOnClickListener(this)

        // The adapter is attached while displayedTrains is still empty; rows appear only after
        // onSuccess fills it.
        trainAdapter = ResultListAdapter(displayedTrains, this, 1)
        recyclerView.adapter = trainAdapter

        source = intent.getStringExtra("src")
        destination = intent.getStringExtra("dest")
        travelDate = intent.getStringExtra("date")
        // Concatenating a nullable String yields the text null rather than failing, e.g. a missing
        // src gives the subtitle "null --> ABC".
        toolbar!!.subtitle = source + " --> "+destination
        setToolbar(toolbar!!, getString(R.string.txt_trains))
        // Fetching comes last so the adapter, toolbar and route fields are all set before any
        // response is handled.
        fetchTrains()
    }

    /**
     * Issues an asynchronous getTrains request for the stored route and date with fixed values for
     * the remaining arguments; the callback receives this activity and the code 5.
     */
    fun fetchTrains() {
        (TrainApiClient.pnrApi.value as TrainApi).getTrains(
            source!!, destination!!, "API_KEY_PLACEHOLDER",
            "smart", "false", travelDate!!, "ALL", "GN")
            .enqueue(ApiCallback(this, 5))
    }

    /**
     * A null result and a result without a train list both show the same non-cancelable Retry or
     * Exit alert, differing only in the codes given to DialogButtonListener: 0 and 1 versus 2 and
     * 3. A result with trains replaces allTrains, rebuilds the visible list under the current
     * filter and then loads the banner.
     */
    override fun onSuccess(result: Any?) {
        val trainBwStationTMList: TrainBWStationTM? = result as TrainBWStationTM?
        if (trainBwStationTMList != null) {
            if (trainBwStationTMList.trains != null) {
                allTrains = trainBwStationTMList.trains
                println("Marlo $trainBwStationTMList")
                applyTypeFilter()
                AdUtils.showBanner(this, findViewById<View>(R.id.layoutAds) as ViewGroup)
            }else{
                val builder = AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setTitle("Alert")
                builder.setMessage("No train found please try after sometime!")
                builder.setPositiveButton("Retry", DialogButtonListener(this, 0))
                builder.setNegativeButton("Exit", DialogButtonListener(this, 1))
                builder.show()
            }
        }else{
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setTitle("Alert")
            builder.setMessage("No train found please try after sometime!")
            builder.setPositiveButton("Retry", DialogButtonListener(this, 2))
            builder.setNegativeButton("Exit", DialogButtonListener(this, 3))
            builder.show()
        }
    }

    /**
     * Shows the failure message in a non-cancelable alert whose Retry and Exit buttons carry codes
     * 4 and 5.
     */
    override fun onError(message: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Alert")
        builder.setMessage(message)
        builder.setPositiveButton("Retry", DialogButtonListener(this, 4))
        builder.setNegativeButton("Exit", DialogButtonListener(this, 5))
        builder.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_sortBy     -> showSortByDialog()
            R.id.btn_filterBy   -> showFilterByDialog()
        }
    }

    /**
     * pos indexes displayedTrains, the filtered and sorted list the adapter shows, not allTrains;
     * the two components are joined into a key such as "A-B".
     */
    override fun onTrainButtonClick(pos: Int, v: View) {
        val train = displayedTrains[pos]
        val fromCode = train.component19()
        val toCode   = train.component20()

        // Both buttons build the same route key and differ only in the mode 0 or 1 given to
        // ActionCallback.
        when (v.id) {
            R.id.button1  -> {
                val callback = ActionCallback(this, "$fromCode-$toCode", 0)
                // without ads the action continues right away
                if (!AdUtils.adsEnabled) {
                    callback.onComplete(false, "")
                } else {
                    InterstitialAds.show(this, callback)
                }
            }
            R.id.button2 -> {
                val callback = ActionCallback(this, "$fromCode-$toCode", 1)
                if (!AdUtils.adsEnabled) {
                    callback.onComplete(false, "")
                } else {
                    InterstitialAds.show(this, callback)
                }
            }
        }
    }

    // ══════════════════════════════════════════════════════════════════════════════════════
    // SORT DIALOG
    // ══════════════════════════════════════════════════════════════════════════════════════

    private fun showSortByDialog() {
        // Single-choice list from the dialog_sortBy array; a tapped row goes to ItemClickListener
        // with this dialog and mode 1.
        val dialog   = AppCompatDialog(this)
        val dlgView  = layoutInflater.inflate(R.layout.dialog_listview, null)
        (dlgView.findViewById<View>(R.id.lbl_list) as TextView).text = getString(R.string.txt_sort)
        val listView = dlgView.findViewById<ListView>(R.id.list_dialog)
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE

        val adapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_single_choice,
            resources.getStringArray(R.array.dialog_sortBy)
        )
        listView.adapter = adapter
        // setItemChecked only marks a row once a choice mode is set, hence CHOICE_MODE_SINGLE
        // above.
        listView.setItemChecked(sortOrder, true)
        dialog.setContentView(dlgView)
        dialog.show()

        listView.onItemClickListener =
            ItemClickListener(this, dialog, 1)
    }

    // ══════════════════════════════════════════════════════════════════════════════════════
    // FILTER BY TYPE DIALOG  — EXPRESS / RAJDHANI / SHATABDI / etc.
    // ══════════════════════════════════════════════════════════════════════════════════════

    private fun showFilterByDialog() {
        // Same layout as the sort dialog but lists dialog_filterBy, pre-checks trainTypeIndex and
        // gives ItemClickListener mode 0 where the sort dialog uses 1.
        val dialog   = AppCompatDialog(this)
        val dlgView  = layoutInflater.inflate(R.layout.dialog_listview, null)
        (dlgView.findViewById<View>(R.id.lbl_list) as TextView).text = getString(R.string.txt_filter)
        val listView = dlgView.findViewById<ListView>(R.id.list_dialog)
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE

        listView.adapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_single_choice,
            resources.getStringArray(R.array.dialog_filterBy)
        )
        listView.setItemChecked(trainTypeIndex, true)
        dialog.setContentView(dlgView)
        dialog.show()

        listView.onItemClickListener =
            ItemClickListener(this, dialog, 0)
    }

    // ── Apply the selected type filter and sort order to displayedTrains ──────────────────
    fun applyTypeFilter() {
        // Values 1 to 6 pick a type string, e.g. 4 keeps only trains whose ttype contains
        // RAJDHANI; any other value, including 0, falls to the unfiltered branch.
        when (trainTypeIndex) {

            1 -> filterTrains("EXPRESS",allTrains)
            2 -> filterTrains("SUPERFAST", allTrains)
            3 -> filterTrains("GARIB-RATH", allTrains)
            4 -> filterTrains("RAJDHANI", allTrains)
            5 -> filterTrains("SHATABDI", allTrains)
            6 -> filterTrains("PASS", allTrains)
            else -> filterTrains("", allTrains)   // All Trains — no filtering
        }
        // Sorting runs after every filter pass because filterTrains refills displayedTrains in
        // allTrains order.
        Collections.sort(displayedTrains, TrainComparator(this, 1))
        trainAdapter?.notifyDataSetChanged()
    }

    /**
     * Matching is a case-sensitive substring test, so one type string can match several ttype
     * values, e.g. EXPRESS also matches a ttype such as SUPERFAST EXPRESS. allTrains is
     * force-unwrapped in both branches, so calling this before onSuccess has stored a list throws
     * NullPointerException.
     */
    fun filterTrains(trainType: String, allTrains: List<Train>?) {
        // Clearing first makes each call replace the previous result instead of appending to it.
        displayedTrains.clear()
        if (trainType.isEmpty()) {
            // All Trains → show everything
            displayedTrains.addAll(allTrains!!)
        } else {
            for (i in allTrains!!.indices) {
                if (allTrains[i].ttype.contains( trainType))
                    displayedTrains.add(allTrains[i])
            }
        }
        // result count hint
        Toast.makeText(this, "${displayedTrains.size} trains found", Toast.LENGTH_SHORT).show()
    }
}
