/*
 * Builds a station search screen from an inflated layout: it checks every required view, wraps
 * them in a LiveStationBinding, fills the spinner from a string array and sets up the toolbar with
 * back navigation. An optional "stCode" extra prefills the search field. getLiveStation reads the
 * search query and the spinner position, validates the code, and gives AdsHandler.showAd a
 * Runnable that opens LiveStationDetailsActivity with "stationCode" and "hr" extras. The binding
 * field set in onCreate is shared by every later method, so onCreate must finish first. Going back
 * also asks AdsHandler for a review popup.
 */
package com.melmerel.livetrainstatusandtrainenquiry.livestation.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.appcompat.widget.Toolbar

import app.ui.UiHelper
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppButton
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppStationSearchView

import views.ToolbarBinding as IncludeBinding

import lookup.ViewFinder

import app.base.BaseActivity

import ads.mediation.AdsHandler

import app.storage.PnrRepository

import stationbinding.LiveStationBinding

/**
 * Screen for choosing a station and hours, then opening LiveStationDetailsActivity with both.
 */
class LiveStationActivity : BaseActivity(), AdapterView.OnItemClickListener {
    /**
     * Set only in onCreate, after every view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LiveStationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(2131558539, null, false)
        // Views are looked up one by one; the id of the first missing one is reported
        var missingId = 2131362005
        val button = ViewFinder.findChildViewById(2131362005, root) as AppButton?
        if (button != null) {
            missingId = 2131362226
            val spinner = ViewFinder.findChildViewById(2131362226, root) as Spinner?
            if (spinner != null) {
                missingId = 2131362583
                val searchView = ViewFinder.findChildViewById(2131362583, root) as AppStationSearchView?
                if (searchView != null) {
                    missingId = 2131362668
                    val toolbarRoot = ViewFinder.findChildViewById<View>(2131362668, root)
                    if (toolbarRoot != null) {
                        val toolbar = toolbarRoot as Toolbar
                        // The root is cast to RelativeLayout, so a layout with a different root
                        // type throws ClassCastException here.
                        val layout = root as RelativeLayout
                        binding = LiveStationBinding(layout, button, spinner, searchView, IncludeBinding(27, toolbar, toolbar))
                        setContentView(layout)

                        val statTypes = resources.getStringArray(2130903048)
                        ArrayAdapter(
                            this,
                            2131558666, statTypes
                        ).also { arrayAdapter ->
                            (binding.spinner as Spinner).adapter = arrayAdapter
                        }
                        // Config toolbar
                        val appBar = (binding.toolbarBinding as IncludeBinding).view as Toolbar
                        // The title is set before setSupportActionBar and only for a non-empty
                        // string, so an empty resource leaves the default title in place.
                        val titleText = getString(2131886314)
                        if (titleText.isNotEmpty()) {
                            setTitle(titleText)
                        }
                        setSupportActionBar(appBar)

                        // Shows the up arrow; the listener below sends its tap through
                        // onBackPressed, so the review popup runs there too.
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        appBar.setNavigationOnClickListener {
                            onBackPressed()
                        }

                        // A caller can pass "stCode" to prefill the search field; a null or empty
                        // value leaves it blank.
                        val stCode = intent.getStringExtra("stCode")
                        if (stCode != null && stCode.isNotEmpty()) {
                            (binding.searchView as AppStationSearchView).setStationCode(stCode)
                        }
                        // Returning here skips the throw below, which is reached only when a view
                        // lookup came back null.
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onItemClick(p0: AdapterView<*>?, p1: View, p: Int, p3: Long) {

        try {
            // Hides the keyboard using the window token of the focused view; when nothing is
            // focused, a null token is passed. Any exception is only printed, so an item click
            // never crashes here.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            val view = this.window.currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLiveStation(view: View) {
        val stationData = UiHelper.stationCode((binding.searchView as AppStationSearchView).query.toString())
        var StCode = stationData
        // Cuts everything from the first " [" onward, so "ABC [Some Station]" becomes "ABC"; a
        // value without " [" passes through unchanged.
        if (stationData.contains(" [")) {
            val strtIndex = StCode.indexOf(" [")
            StCode = stationData.substring(0, strtIndex)
        }
        // Spinner position 0 maps to "2" and every other position maps to "4"; the result is sent
        // as the "hr" extra.
        val stationType = if ((binding.spinner as Spinner).selectedItemPosition == 0) "2" else "4"

        // Codes shorter than two characters get a toast and nothing is launched.
        if (StCode.isEmpty() || StCode.length < 2) {
            UiHelper.toast("Please enter a valid Station Code", this)
        } else {
            // The launch is wrapped in a Runnable handed to AdsHandler.showAd, so the timing of
            // the details screen depends on that call.
            AdsHandler.showAd(this, Runnable {
                val intent = Intent(this, LiveStationDetailsActivity::class.java)
                intent.putExtra("stationCode", StCode)
                intent.putExtra("hr", stationType)
                startActivity(intent)
            })
        }
        // Runs on both branches, so the keyboard is hidden whether or not the code was accepted.
        UiHelper.hideKeyboard(this)
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, and then the review popup is requested with a new
        // PnrRepository.
        super.onBackPressed()
        AdsHandler.launchReviewPopup (this, PnrRepository())
    }
}
