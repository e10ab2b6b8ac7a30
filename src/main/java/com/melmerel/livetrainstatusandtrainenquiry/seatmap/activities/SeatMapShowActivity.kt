/*
 * Shows a bundled seat layout image for one class. The "title" extra becomes the toolbar subtitle,
 * and the "imgname" extra picks the asset seatimg/<imgname>.png, which is decoded into a bitmap.
 * Any exception while opening or decoding leaves the image view as the layout set it, and the
 * stream is closed in finally whether or not decoding succeeded. A banner ad is then set up.
 */
package com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.melmerel.livetrainstatusandtrainenquiry.R

import app.base.BaseActivity

import java.io.InputStream

import ads.AdUtils

class SeatMapShowActivity : BaseActivity() {
    private var toolbar: Toolbar? = null
    private var seatImage: ImageView? = null
    private var imageName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seat_map_show)

        toolbar = findViewById<Toolbar>(R.id.toolbar)
        seatImage = findViewById<ImageView>(R.id.seat_img)

        toolbar!!.subtitle = getIntent().getStringExtra("title")
        val bar = toolbar!!
        val title = getString(R.string.seat_map)
        if (title.isNotEmpty()) {
            setTitle(title)
        }
        setSupportActionBar(bar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        bar.setNavigationOnClickListener { onBackPressed() }

        imageName = getIntent().getStringExtra("imgname")
        // For example, "a3" gives "seatimg/a3.png". A missing extra gives "seatimg/null.png",
        // which fails to open and is caught below.
        val assetPath = "seatimg/$imageName.png"
        var stream: InputStream? = null
        var bitmap: Bitmap? = null

        try {
            stream = getAssets().open(assetPath)
            bitmap = BitmapFactory.decodeStream(stream)
        } catch (e: Exception) {
            // not found / failed
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (ignored: Exception) {
                }
            }
        }

        // decodeStream returns null for data it cannot decode, so the view is changed only when a
        // bitmap was produced.
        if (bitmap != null) {
            seatImage!!.setImageBitmap(bitmap)
        }

        val adHolder = findViewById<View>(R.id.adMobView)
        AdUtils.setupBannerAd(this, adHolder as ViewGroup)
    }
}
