/*
 * Lists the seat classes whose layout the user can view. onCreate builds one SeatMapData per entry
 * of R.array.seat_map, pairing each by index with iconIds and classCodes, and shows them through
 * ResultListAdapter. It also sets up the toolbar and a banner ad. Tapping a row builds a
 * SelectionListener from the position and view. When ads are disabled it is completed at once;
 * otherwise AdsHandler.showAd receives it. Going back also triggers the review popup.
 */
package com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities

import listeners.ItemListener

import app.trainstatus.SelectionListener

import ui.adapters.ResultListAdapter

import com.melmerel.livetrainstatusandtrainenquiry.seatmap.ui_models.SeatMapData

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import com.melmerel.livetrainstatusandtrainenquiry.R

import app.base.BaseActivity

import ads.AdUtils

import ads.mediation.AdsHandler

import app.storage.PnrRepository

import app.ui.binding.ListFooterBinding as ActivityListContainerBinding

class SeatMapActivity : BaseActivity(), ItemListener {

    private val binding by lazy {
        ActivityListContainerBinding.inflate(layoutInflater)
    }

    lateinit var seatItems: ArrayList<SeatMapData>
    private lateinit var adapter: ResultListAdapter

    // Icons and class codes are paired by index
    private val iconIds = arrayOf(
        R.drawable.sl, R.drawable.garibrath3e, R.drawable.a3,
        R.drawable.a2, R.drawable.a1,
        R.drawable.cc, R.drawable.ecc,
        R.drawable.js, R.drawable.tz, R.drawable.fc, R.drawable.dd
    )
    /**
     * R.array.seat_map may have at most eleven entries, because the loop indexes this array and
     * iconIds by the resource's positions. Any extra entry throws an index error.
     */
    private val classCodes = arrayOf(
        "sl", "garibrath3e", "a3", "a2", "a1",
        "cc_sd", "ec_sd", "js", "2s", "fc", "dd"
    )

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val toolbar = binding.toolbar.toolbarView as Toolbar
        val title = getString(R.string.seat_map)
        // The title is set only when the string resource is non-empty.
        if (title.isNotEmpty()) {
            setTitle(title)
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        seatItems = ArrayList()
        // The adapter holds the same seatItems list that is filled below, and notifyDataSetChanged
        // then shows the added rows.
        adapter = ResultListAdapter(seatItems, this, 0)
        binding.list.setAdapter(adapter)

        val classes = resources.getStringArray(R.array.seat_map)
        for (i in classes.indices) {
            seatItems.add(
                SeatMapData(
                    iconIds[i], classes[i], classCodes[i]
                )
            )
        }
        adapter.notifyDataSetChanged()

        val adHolder = findViewById<View>(R.id.adMobView)
        AdUtils.setupBannerAd(this, adHolder as ViewGroup)
    }
    override fun onItemClick(position: Int, v: View) {
        val callback = SelectionListener(this, position, v)

        // With ads off, the callback runs directly with false and an empty message, skipping the
        // ad.
        if (!AdUtils.isAdEnabled) {
            callback.onComplete(false, "")
        } else {
            AdsHandler.showAd(this, callback)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after the default back handling, with a new PnrRepository.
        AdsHandler.launchReviewPopup(this, PnrRepository())
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
