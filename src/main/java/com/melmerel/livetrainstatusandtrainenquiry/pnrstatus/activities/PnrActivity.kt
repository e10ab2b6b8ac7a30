/*
 * Runs the PNR search form: onCreate wires the toolbar and submit button, offers recently searched
 * PNRs as autocomplete, starts loading news, fills a four-column action grid, loads a banner and
 * copies clipboard text into an empty query field. Grid items pair each title from
 * actionGridTitleList with the icon at the same index in iconResIds, and onItemClick maps a
 * clicked icon id back to a target activity. A chosen target is opened through ScreenOpener,
 * either at once or via AdsHandler.showAd, depending on AdUtils.isPnrBannerAdEnabled.
 */
package com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities

import ads.mediation.AdsHandler
import ads.AdUtils
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.ads.ScreenOpener
import app.base.BaseActivity
import app.ui.ScreenClickListener
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachRouteActivity
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteActivity
import app.ui.binding.SearchFormBinding as ActivitySearchFormBinding
import feed.loadPnrNews
import grid.RecentTrainItem
import grid.TrainGridAdapter
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import listeners.QueryTextListener as Clickable
import api.ApiClient
import api.TrainApi
import refs.NavigationTarget
import app.storage.PnrRepository
import app.common.AppHolder

/**
 * Controller for the PNR status screen.
 */
class PnrActivity : BaseActivity(), Clickable {

    /**
     * Inflated lazily; the setContentView call in onCreate is its first use.
     */
    val binding by lazy { ActivitySearchFormBinding.inflate(layoutInflater) }

    // you may extract these resources in a resources array
    val iconResIds = intArrayOf(
        2131231317,
        2131231324,
        2131231333,
        2131231319,
        2131231303,
        2131231334,
        2131231318,
        2131231218
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val toolbar = binding.toolbarBinding.toolbar as Toolbar
        val pnTitle = getString(R.string.pnr_number)
        if (pnTitle.isNotEmpty()) {
            title = pnTitle
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(ScreenClickListener(this, 5))
        val submitButton = binding.submitButton
        submitButton.setOnClickListener(ScreenClickListener(this, 3))

        // load recent searched pnr numbers for auto fill
        val pnrNumbers = if (AppHolder.instance() != null) PnrRepository.getRecentSearches(this, "pnr") else null

        // here we check if we have any pnr numbers saved, then load up the input field
        if (pnrNumbers != null && pnrNumbers.isNotEmpty()) {
            // Suggestions are attached only for a non-empty list; when AppHolder.instance() is
            // null the repository is not read and the field gets no adapter.
            val adapter = ArrayAdapter(this, R.layout.autocomplete_item, pnrNumbers)
            binding.queryInput.setAdapter(adapter)
        }
        // The TrainApi is built from the shared ApiClient and handed to loadPnrNews, run in
        // lifecycleScope on the main dispatcher so it is cancelled with the activity.
        val tApi = ApiClient.getInstance().create(TrainApi::class.java) as TrainApi
        lifecycleScope.launch(Dispatchers.Main) {
            loadPnrNews(tApi, this@PnrActivity)
        }
        val gridTitles = resources.getStringArray(R.array.actionGridTitleList)
        // Create a list to hold the items
        val gridItems: MutableList<RecentTrainItem> = ArrayList()
        // Loop through the list and assign icons dynamically
        for (i in gridTitles.indices) {
            val title = gridTitles[i]
            // Titles and icons are matched by index: a title array longer than iconResIds throws
            // ArrayIndexOutOfBoundsException here, and surplus icons are never shown.
            val iconRes = iconResIds[i]
            gridItems.add(RecentTrainItem(title, iconRes))
        }
        val gridAdapter = TrainGridAdapter(gridItems, this)
        // Four columns, so eight items fill two rows.
        binding.resultList.setLayoutManager(GridLayoutManager(this, 4))
        binding.resultList.setAdapter(gridAdapter)

        val adContainerView: ViewGroup = findViewById(2131362556)
        // Unlike the details screen, the banner here is requested without checking any ad flag.
        AdUtils.loadBanner(this,adContainerView)

        // Load from clipboard if found
        if (binding.queryInput.text.toString().length == 0) {
            val clipboard: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // A missing primary clip or a first item without text gives null, and nothing is
            // inserted.
            val item = clipboard.primaryClip?.getItemAt(0)
            val pasteData: CharSequence? = item?.text
            if (pasteData != null) {
                // Inserts at the current cursor position and reads the clip a second time rather
                // than reusing pasteData; any text is pasted, whether or not it is a PNR.
                binding.queryInput.text.insert(
                    binding.queryInput.selectionStart,
                    clipboard.primaryClip?.getItemAt(0)?.text
                )
            }
        }
    }

    /**
     * The branches compare iconId with the same numbers stored in iconResIds, so a new tile needs
     * a matching branch here to open anything.
     */
    override fun onItemClick(iconId: Int,v:View) {
        val t=NavigationTarget()
        // Only the values listed below pick a target. Any other icon id leaves activityClass
        // null, and the click does nothing.
        when (iconId) {
            2131231218 -> {
                t.activityClass = CoachRouteActivity::class.java
            }
            2131231303 -> {
                t.activityClass = MyTripsActivity::class.java
            }
            2131231306 -> {
                t.activityClass = PnrActivity::class.java
            }
            2131231317 -> {
                t.activityClass = SeatAvailabilityActivity::class.java
            }
            2131231318 -> {
                t.activityClass = SeatMapActivity::class.java
            }
            2131231319 -> {
                t.activityClass = SeatAvlCalenderActivity::class.java
            }
            2131231324 -> {
                t.activityClass = RunningStatusByDateActivity::class.java
            }
            2131231333 -> {
                t.activityClass = TrainBWStationActivity::class.java
            }
            2131231334 -> {
                t.activityClass = TrainRouteActivity::class.java
            }
        }
        if(t.activityClass!=null) {
            val navigationTask = ScreenOpener(3, this, t)
            // With the ad flag off, the task is completed directly with false and an empty string
            // and the method returns, so showAd is not reached.
            if(!AdUtils.isPnrBannerAdEnabled){
                navigationTask.onComplete(false,"")
                return
            }
            // With the flag on, AdsHandler.showAd receives the task, and when or whether it
            // completes is left to AdsHandler.
            AdsHandler.showAd(
                this,
                navigationTask,
            )
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, which by default finishes the activity, and is given a
        // new PnrRepository.
        AdsHandler.launchReviewPopup(
            this,
            PnrRepository(),
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
