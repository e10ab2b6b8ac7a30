/*
 * Builds the fare form and ties the search box to the station spinners. A train picked in the
 * search box reaches onTrainSelected, which asks for that train's route, and the reply fills the
 * from and to spinners. The button checks the train and both stations, then, after an ad, opens
 * FareDetailsActivityNew with the train and two station codes. FareRouteLoader runs in
 * lifecycleScope at creation, so it stops when the activity is destroyed.
 */
package com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities

import ads.AdUtils
import ads.mediation.AdsHandler
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import api.TrainApi
import app.base.BaseActivity
import app.binding.ActivityBinder
import app.binding.FareRouteLoader
import app.binding.UiResultHandler
import app.pnr3.TrainApiClient
import app.ui.binding.SpinnerSearchBinding
import app.ui.trainsearch.RecentItemClickListener
import app.ui.UiHelper
import com.melmerel.livetrainstatusandtrainenquiry.R
import kotlinx.coroutines.launch
import text.StringUtils
import validation.ViewUtils

/**
 * The fare form: a picked train fills the from/to spinners with its stops; the button opens the
 * fares between the two. Below, the fare FAQ list.
 */
class FareActivity : BaseActivity(), View.OnClickListener, RecentItemClickListener {
    lateinit var binding: SpinnerSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ActivityBinder kind 2 yields this screen's binding, and the cast depends on that.
        binding = ActivityBinder(this, 2).invoke() as SpinnerSearchBinding
        setContentView(binding.root)
        val toolbar = binding.toolbar.view as Toolbar
        setTitle(R.string.fare_enquiry)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Picks come back through RecentItemClickListener.
        binding.searchView.setListener(this)
        binding.button.setOnClickListener(this)
        val api = ApiClient.getInstance().create(TrainApi::class.java)
        lifecycleScope.launch { FareRouteLoader(api, this@FareActivity).load() }
        AdUtils.showBanner(this, findViewById(R.id.smallBannerAdview))
    }

    /**
     * Only this entry loads the route. A call that enters the default chain at onQueryChanged or
     * later ends in the empty onQueryTextChange. The entry argument is ignored, and the route uses
     * the search box text.
     */
    override fun onTrainSelected(entry: String) {
        loadRoute()
    }

    /** Asks for the route of the train in the search box; UiResultHandler kind 0 fills the spinners. */
    fun loadRoute() {
        TrainApiClient.getTrainRoute(StringUtils.normalize(binding.searchView.query.toString()), UiResultHandler(this, 0))
    }

    override fun onClick(v: View) {
        UiHelper.hideKeyboard(this)
        val train = binding.searchView.query.toString()
        val from = binding.stationSpinner.selectedItem
        val to = binding.spinner3.selectedItem
        // A spinner with no items returns null for selectedItem, so this also stops a tap made
        // before the route has filled the spinners.
        if (!ViewUtils.isValid(StringUtils.normalize(train)) || from == null || to == null) {
            UiHelper.toast("Please pick a train and its stations", this)
            return
        }
        AdsHandler.showAd(this) {
            // The train goes as typed, while each station entry is reduced by
            // UiHelper.stationCode.
            startActivity(Intent(this, FareDetailsActivityNew::class.java).putExtra("trainNum", train)
                .putExtra("src", UiHelper.stationCode(from.toString())).putExtra("dest", UiHelper.stationCode(to.toString())))
        }
    }
}
