/*
 * Shows the fares of a train between two stations for a chosen concession. onCreate stores the
 * train number, source and destination extras, normalizes the train number and fills a spinner
 * with four concession options. Each spinner selection sends a fare request built from those
 * fields and the chosen concession code. The reply reaches onSuccess as a JSON string, which
 * parseFares turns into one Fare per travel class for the list adapter; the progress bar is shown
 * on each selection and hidden when a reply arrives.
 */
package com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities

import app.adapters.ConcessionAdapter
import app.adapters.TrainDetailsAdapter
import ads.AdUtils
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.Toolbar
import app.pnr3.TrainApiClient
import api.TrainApi
import app.pnr3.TrainResponseCallback as TrainCallback
import app.base.BaseActivity
import com.sm.raillib.fare.model.Concession
import com.sm.raillib.fare.model.Fare
import com.sm.raillib.fare.model.FareBreakup
import app.ui.binding.LoadingListBinding
import app.callback.TrainCallback as ApiResultListener
import org.json.JSONException
import org.json.JSONObject
import text.StringUtils

class FareDetailsActivityNew : BaseActivity(), AdapterView.OnItemSelectedListener, ApiResultListener {
    private val binding : LoadingListBinding by lazy { LoadingListBinding.inflate(layoutInflater) }

    private var trainNumber:String?=null
    private var sourceStation:String?=null
    private var destinationStation:String?=null

    /**
     * Starts as 'NONE' and is replaced by the code of each spinner selection.
     */
    private var concessionCode:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val extras = this.intent

        trainNumber =extras.getStringExtra("trainNum")
        sourceStation=extras.getStringExtra("src")
        destinationStation=extras.getStringExtra("dest")
        concessionCode="NONE"

        println("Alex fare de$trainNumber$sourceStation$destinationStation$concessionCode")
        val toolbar = binding.emptyState.toolbar as Toolbar
        toolbar.subtitle = "$trainNumber - $sourceStation to $destinationStation"
        val title: CharSequence? = getString(2131886277)
        if (title != null && !title.isEmpty()) {
            setTitle(title)
        }
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Normalized after the subtitle is set, so the toolbar shows the raw extra while requests
        // use the normalized number.
        trainNumber = trainNumber?.let { StringUtils.normalize(it) }

        val spinner = binding.sortSpinner
        val concessions = ArrayList<Concession>()
        // The first entry's code equals the default set in onCreate.
        concessions.add(Concession("No Concession", "NONE"))
        concessions.add(Concession("Arjuna Award", "ARJAWD"))
        concessions.add(Concession("Senior Male Citizen", "SRCTZN"))
        concessions.add(Concession("Senior Female Citizen", "SRCTNW"))
        spinner.adapter = ConcessionAdapter(this, concessions)
        binding.sortSpinner.onItemSelectedListener = this

        val view = findViewById<View>(2131362554)
        AdUtils.loadAd(this, view as ViewGroup)

    }
    /**
     * Reads the choice from the spinner itself rather than from position. The request is sent only
     * when all four fields are non-null, though the progress bar is made visible either way.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        binding.progressBar.visibility = View.VISIBLE
        val selectedItem: Concession = binding.sortSpinner.getSelectedItem() as Concession
        concessionCode = selectedItem.code
        println("Alex get fare1 $concessionCode")
        if (sourceStation != null && destinationStation != null && trainNumber != null && concessionCode != null) {
            val apiService = TrainApiClient.stationApi.value as TrainApi
            val call = apiService.getFare(
                sourceStation!!, destinationStation!!,
                trainNumber!!, concessionCode!!, "ADULT", "50", "YOUR_API_KEY"
            )
            call.enqueue(TrainCallback(this, 0))
            println("Alex get fare " + sourceStation + destinationStation + trainNumber + concessionCode)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * A data value that is not a String throws at the cast. A JSONException is only printed, so
     * list stays null and the list view keeps whatever adapter it had before.
     */
    override fun onSuccess(data: Any?) {
        var list: ArrayList<Fare>? = null
        val fare = data as String
        binding.progressBar.visibility = View.GONE
        try {

            val fareDetails = parseFares(fare)
            list = fareDetails
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (list != null) {
            binding.itemList.setAdapter(TrainDetailsAdapter(0, list))
        }
    }

    override fun onError(error: String?) {
    }

    companion object {
        /**
         * Returns one Fare per key under 'fare', or an empty list when that key is absent. For
         * {"fare":{"SL":{"GN":455,"TQ":560,"breakup":{"GN":[{"text":"Base","value":400}]}}}} it
         * yields Fare("SL", "455", "560", [FareBreakup("Base", "400")]). A class lacking
         * breakup.GN or a numeric GN throws, and the whole parse fails.
         */
        @Throws(JSONException::class)
        fun parseFares(jsonString: String): ArrayList<Fare> {
            val jsonObject = JSONObject(jsonString)
            val fares: ArrayList<Fare> = ArrayList()

            // Navigate to the 'fare' object in the JSON
            if (jsonObject.has("fare")) {
                val fareObject = jsonObject.getJSONObject("fare")

                // Iterate over each class key in the 'fare' object
                for (classType in fareObject.keys()) {
                    val classInfo = fareObject.getJSONObject(classType)

                    val fareBreakupArray = classInfo.getJSONObject("breakup").getJSONArray("GN")
                    val fareBreakup: MutableList<FareBreakup> = ArrayList<FareBreakup>()

                    // Parse fare breakups
                    for (i in 0..<fareBreakupArray.length()) {
                        val item = fareBreakupArray.getJSONObject(i)
                        val text: String = item.getString("text")

                        // getInt accepts numeric strings and truncates decimals, so a value of
                        // 12.5 is stored as "12".
                        val value: String = item.getInt("value").toString()
                        fareBreakup.add(FareBreakup(text, value))
                    }

                    // Create a Fare object and add it to the list of fares
                    val wl = if (classInfo.opt("TQ") is Int) classInfo.getInt("TQ") else INITIAL_VALUE

                    // wl is TQ only when the parser stored it as an Int; an absent TQ, a string
                    // such as "560" or a decimal gives 0.
                    fares.add(
                        Fare(
                            classType, classInfo.getInt("GN").toString(), wl.toString(),  fareBreakup
                        )
                    )
                }
            }

            return fares
        }

        /**
         * Value used for wl when TQ is not an Int.
         */
        private const val INITIAL_VALUE = 0
    }
}
