/*
 * Shows the status of one PNR taken from the "pnr" intent extra. onCreate sets the title, creates
 * a UiResultHandler and at once asks TrainApiClient for the status. updatePnr later repeats that
 * call with the same handler, so both requests depend on onCreate having stored pnr and
 * pnrRequest. Other methods copy or share the PNR as text or share a screenshot of the main
 * layout, and companion functions turn two kinds of PNR result into plain multi-line text.
 */
package com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities

import ads.mediation.AdsHandler
import ads.AdUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.pnr3.TrainApiClient
import app.base.BaseActivity
import base.ScreenshotShareTask
import app.binding.UiResultHandler
import app.ui.ScreenClickListener
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.sm.raillib.pnr.model.tr.TRPnrData
import com.sm.raillib.pnr.model.trainmitra.PnrDetails
import app.ui.binding.TrainStatusBinding as ActivityTcBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import views.ViewUtils

class PNRDetailsActivity : BaseActivity() {
    /**
     * Null until onCreate reads the extra; both request methods apply !! to it, so a missing extra
     * throws a NullPointerException once a request runs.
     */
    var pnr: String? = null
    /**
     * Set once in onCreate with code 1 and reused for every request; while it is null,
     * requestPnrStatus sends nothing.
     */
    var pnrRequest: UiResultHandler? = null

    val binding by lazy { ActivityTcBinding.inflate(layoutInflater) }


    /**
     * The clipboard comes from this activity's own getSystemService; the context parameter is used
     * only for the Toast.
     */
    fun copyToClipboard(
        context: PNRDetailsActivity,
        pnr: String
    ) { // Gets a handle to the clipboard service.
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Creates a new text clip to put on the clipboard
        val clip = ClipData.newPlainText("copy", pnr)
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides infoLayout first; with a null handler only the hiding happens and no request is sent.
     */
    fun requestPnrStatus() {
        binding.infoLayout.visibility = View.GONE
        println("Alex " + "Sam PnrStatus doPNRRequest 1")
        pnrRequest?.let {
            TrainApiClient.getPnrStatus(pnr!!, it)
        }
        println("Alex " + " Sam PnrStatus doPNRRequest 2")
    }


    fun sharePnrText(message: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, "Share PNR"))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        pnr = intent.getStringExtra("pnr")
        // Kotlin's String plus renders a null pnr as the text null, so a missing extra gives a
        // title ending in ": null" and the emptiness check below still passes.
        val pnTitle =
            getString(R.string.pnr_number) + ": " + pnr
        val toolbar = binding.toolbarBinding.toolbar as Toolbar
        if (pnTitle.isNotEmpty()) {
            title = pnTitle
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(ScreenClickListener(this, 5))
        // The handler must exist before requestPnrStatus runs, otherwise that call sends nothing.
        pnrRequest = UiResultHandler(this, 1)
        requestPnrStatus()

        val adContainer = findViewById<View>(2131362554) as ViewGroup
        // The native ad is loaded only when the PNR banner flag is on and AdsHandler already holds
        // a provider group; otherwise the container is left untouched.
        if (AdUtils.isPnrBannerAdEnabled) {
            val providerGroup = AdsHandler.providerGroup
            if (providerGroup != null) {
                ViewUtils.reserveSpace(
                    adContainer,
                    2131166322,
                    2131166321
                )
                // Launched in lifecycleScope, so the load is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    AdsHandler.loadNativeAd(providerGroup, this@PNRDetailsActivity, adContainer)
                }

            }
        }
    }

    /**
     * Unlike requestPnrStatus, this shows loadingBar and leaves infoLayout as it is; the view
     * argument is not read.
     */
    fun updatePnr(view: View?) {
        binding.loadingBar.visibility = View.VISIBLE
        if (pnrRequest != null) {
            TrainApiClient.getPnrStatus(pnr!!,pnrRequest!!)
        }
    }

    fun shareScreen(view: View?) {
        val builder = ScreenshotShareTask(binding.mainLay)
        builder.execute()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Builds eight label lines followed by one line per passenger, every line ending in a
         * newline; a null field prints as an empty value after its label, e.g. "Train: ". The From
         * and Boarding lines both read pnrStatus.boarding.
         */
        fun buildPnrDetailsText(
            pnrStatus: PnrDetails,
            pnr: String
        ): String {
            val sb = StringBuilder()
            val headerLines = arrayListOf(
                "PNR: $pnr",
                "Train: ${pnrStatus.trainName ?: ""}",
                "DOJ: ${pnrStatus.date ?: ""}",
                "From: ${pnrStatus.boarding ?: ""}",
                "To: ${pnrStatus.destination ?: ""}",
                "Boarding: ${pnrStatus.boarding ?: ""}",
                "Class: ${pnrStatus.travelClass ?: ""}",
                "Chart Status: ${pnrStatus.chartStatus ?: ""}"
            )
            // Append header lines
            headerLines.forEach {
                sb.append(it).append("\n")
            }
            // Passengers are numbered from 1, so two passengers give ten lines in total; the
            // statuses are not null-checked, so a null prints as null.
            pnrStatus.passengers.forEachIndexed { index, passengerStatus ->
                sb.append("Passenger ${index + 1} - ${passengerStatus.bookingStatus}, ${passengerStatus.currentStatus}")
                sb.append("\n")
            }

            return sb.toString()
        }

        /**
         * Same layout as buildPnrDetailsText, read from TRPnrData; the Train line joins number and
         * name with a space, so with both null it reads "Train:" followed by two spaces.
         */
        fun buildTrPnrText(
            pnrStatus: TRPnrData,
            pnr: String
        ): String {
            val sb = StringBuilder()
            val headerLines = arrayListOf(
                "PNR: $pnr",
                "Train: ${pnrStatus.trainNumber ?: ""} ${pnrStatus.trainName ?: ""}",
                "DOJ: ${pnrStatus.boardingDate ?: ""}",
                "From: ${pnrStatus.fromStation ?: ""}",
                "To: ${pnrStatus.toStation ?: ""}",
                "Boarding: ${pnrStatus.boardingPoint ?: ""}",
                "Class: ${pnrStatus.travelClass ?: ""}",
                "Chart Status: ${pnrStatus.chartStatus ?: ""}"
            )
            // Append header lines
            headerLines.forEach {
                sb.append(it).append("\n")
            }
            pnrStatus.passengers.forEachIndexed { index, passengerStatus ->
                sb.append("Passenger ${index + 1} - ${passengerStatus.bookingStatus}, ${passengerStatus.currentStatus}")
                sb.append("\n")
            }
            return sb.toString()
        }
    }
}
