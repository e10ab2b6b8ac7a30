/*
 * Builds the coach position form and checks the typed train before moving on. onCreate binds the
 * layout, sets up the toolbar's back arrow and starts CoachRouteLoader in lifecycleScope, so the
 * load is cancelled when the activity is destroyed. A tap on the button checks the search box text
 * and, once the ad finishes, opens CoachPostionActivity with that text.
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
import app.binding.CoachRouteLoader
import app.ui.binding.TrainSearchFormBinding
import app.ui.UiHelper
import com.melmerel.livetrainstatusandtrainenquiry.R
import kotlinx.coroutines.launch
import text.StringUtils
import validation.ViewUtils

/** The coach position form: a train from the search box opens its coach order; below, the FAQ list. */
class CoachRouteActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: TrainSearchFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ActivityBinder kind 1 yields this screen's binding, and the cast depends on that.
        binding = ActivityBinder(this, 1).invoke() as TrainSearchFormBinding
        setContentView(binding.root)
        // The toolbar lives inside the footer binding.
        val toolbar = binding.footer.view as Toolbar
        setTitle(R.string.coach_position)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.button.setOnClickListener(this)
        val api = ApiClient.getInstance().create(TrainApi::class.java)
        lifecycleScope.launch { CoachRouteLoader(api, this@CoachRouteActivity).load() }
        AdUtils.showBanner(this, findViewById(R.id.smallBannerAdview))
    }

    override fun onClick(v: View) {
        UiHelper.hideKeyboard(this)
        val train = binding.searchView.query.toString()
        // Only the normalized text is checked. The raw query is what goes into the extra.
        if (!ViewUtils.isValid(StringUtils.normalize(train))) {
            UiHelper.toast("Please enter a valid Train number", this)
            return
        }
        // The next screen opens only from the ad's completion callback.
        AdsHandler.showAd(this) { startActivity(Intent(this, CoachPostionActivity::class.java).putExtra("train", train)) }
    }
}
