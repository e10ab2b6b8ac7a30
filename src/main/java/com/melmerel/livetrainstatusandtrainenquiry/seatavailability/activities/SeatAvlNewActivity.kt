/*
 * Holds a travel date, lets the user change it through a DatePickerDialog, and loads a native ad
 * at start. onCreate keeps only the date extra, hides the result list and calls loadAd.
 * onDateClick opens the picker preset to the stored date, and onDateSet writes the picked date
 * back as "dd-MM-yyyy" and hides the list again.
 */
package com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities

import ads.AdUtils
import ads.mediation.AdsHandler
import ads.AdsLoadBlock
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.google.android.gms.internal.ads.J3_2
import com.google.android.gms.internal.ads.LK
import com.melmerel.livetrainstatusandtrainenquiry.R
import databinding.ActivityBinding
import kotlinx.coroutines.Dispatchers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import views.ViewUtils

class SeatAvlNewActivity : BaseActivity(),
        DatePickerDialog.OnDateSetListener {


    private lateinit var binding: ActivityBinding
    /**
     * Starts from the intent; onDateSet always writes it as "dd-MM-yyyy".
     */
    var date: String? = null

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        intent.getStringExtra("src")
        intent.getStringExtra("dest")
        date = intent.getStringExtra("date")

        binding.recyclerView.setVisibility(View.GONE);
        loadAd()
    }

    private fun loadAd() {
        val containerView = findViewById<View>(R.id.adViewContainer) as ViewGroup
        if(AdUtils.adsEnabled){
            val providerGroup = AdsHandler.providerGroup
            // The placeholder and the ad load happen only when ads are enabled and AdsHandler has
            // a provider group.
            if(providerGroup != null){
                ViewUtils.showAdPlaceholder(containerView, R.dimen.native_ad_height, R.dimen.native_ad_container_height)
                J3_2.k(LK.a(Dispatchers.Main), null,
                    AdsLoadBlock(providerGroup,this,containerView,null),3)
            }
        }
    }

    fun onBack(view: View?) {
        onBackPressed()
    }

    fun onDateClick(view: View?) {
        val sdf: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        try {
            // If date is null or not in "dd-MM-yyyy" form, the catch leaves cal at the current
            // time.
            val date = sdf.parse(date)
            cal.time = date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val datePickerDialog = DatePickerDialog(this, this,
                cal[Calendar.YEAR], cal[Calendar.MONTH],
                cal[Calendar.DATE])
        // Dates before now cannot be picked.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    @Suppress("INACCESSIBLE_TYPE")
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // month is 0-based, so day 5 and month index 2 give "05-03-" followed by the year; day
        // holds the month's padding.
        val dayPrefix = if (dayOfMonth < 10) "0" else ""
        val day = if ((month + 1) < 10) "0" else ""
        val date = "$dayPrefix$dayOfMonth-$day${month + 1}-$year"
        this.date = date
        binding.recyclerView.setVisibility(View.GONE)
    }
}
