/*
 * Shows the details screen for one train and day. onCreate reads the "trNum" and "dateIndex"
 * extras, takes the part before the first "-" as vehicleNumber, builds a title from it and selects
 * the day spinner at dateIndex. The activity is its own spinner listener, and the menu inflated in
 * onCreateOptionsMenu sends its item to onOptionsItemSelected, which reads the current spinner
 * text. A banner is loaded into its container only when the ad SDK reports it is initialized and a
 * banner provider exists.
 */
package com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities

import ads.AdUtils as GoogleAdInitializer
import ads.mediation.AdsHandler
import ads.AdsLoadBlock as BannerLoadTask
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import com.google.android.gms.internal.ads.J3_2
import com.google.android.gms.internal.ads.LK
import app.ui.binding.SpinnerBinding as RunningStatusByDateDetailsBinding
import views.ViewUtils
import kotlinx.coroutines.Dispatchers
import app.binding.ActivityBinder
import app.ui.ScreenClickListener
import app.ui.UiHelper

class RunningStatusByDateDetailsActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    companion object {
        const val SCREEN_INDEX = 0
    }

    /**
     * ActivityBinder creates the binding with its own selector value, and the binding getter casts
     * it, so it is inflated on the first read in onCreate.
     */
    val bindingLazy = lazy(ActivityBinder(this, 10))
    var vehicleNumber: String? = null
    var vnDate: String? = null

    val binding: RunningStatusByDateDetailsBinding
        get() = bindingLazy.value as RunningStatusByDateDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val toolbar = binding.toolbar.view as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(ScreenClickListener(this, 5))

        binding.spinner.setOnItemSelectedListener(this)

        // The !! below throws if the "trNum" extra is missing, so callers must send it. For
        // "12345-Mon", vehicleNumber becomes "12345".
        val intentTrNum = intent.getStringExtra("trNum")

        val selectedDateIndex = intent.getIntExtra("dateIndex", 0)

        // Split by "-" and take the first part as the train number
        vehicleNumber = intentTrNum!!.split(Regex("-")).toTypedArray()[0]

        // vnDate is still null here, so this reads the text from index 6 on when trNum is longer
        // than 5 characters, or "NA" otherwise. "12345-Mon" gives "Mon", "12345" gives "NA", and
        // "123456" gives an empty string.
        vnDate = if (vnDate.isNullOrEmpty()) (if (intentTrNum.length > 5) intentTrNum.substring(6) else "NA") else vnDate

        // Continuing the example, the title becomes "12345-Mon", or "12345-NA" for a bare number.
        vnDate = "$vehicleNumber-$vnDate"
        val currentTitle = vnDate
        if (!currentTitle.isNullOrEmpty()) {
            setTitle(currentTitle)
        }

        // Spinner
        val days = UiHelper.runningStatusDays()

        val dataAdapter =
            ArrayAdapter(this, 2131558668, days)
        dataAdapter.setDropDownViewResource(2131558668)

        // attaching data adapter to spinner
        binding.spinner.setAdapter(dataAdapter)
        // With no "dateIndex" extra, the first day is selected.
        binding.spinner.setSelection(selectedDateIndex)

        // Banner Ads
        val adLayoutContainer = findViewById<View>(2131362555) as ViewGroup
        // Both checks must pass before the container is sized and the load task is started;
        // otherwise the container is left unchanged.
        if (GoogleAdInitializer.isInitialized) {
            val bannerProvider = AdsHandler.bannerProvider
            if (bannerProvider != null) {
                ViewUtils.prepareAdContainer(adLayoutContainer, 2131166322, 2131166321)
                J3_2.k(LK.a(Dispatchers.Main), null, BannerLoadTask(bannerProvider, this, adLayoutContainer, null), 3)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This menu resource supplies the item id that onOptionsItemSelected handles.
        menuInflater.inflate(2131623940, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val string = binding.spinner.getSelectedItem().toString()
        // Split by spaces and take the first part
        val departureStation = string.split(Regex(" ")).toTypedArray()[0]
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.getItemId()) {
            2131362468 -> {
                val date = binding.spinner.getSelectedItem()
                if (date != null) {
                    val dateString = date.toString()
                    // Split the date by spaces
                    val parts = dateString.split(Regex(" ")).toTypedArray()
                    val selectedDate = parts[0]
                } else {
                    // A null selection means the spinner has no selected item, so only a short
                    // toast is shown.
                    Toast.makeText(this, "Invalid date", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // true is returned for every item id, so none falls through to the superclass handler.
        return true
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
