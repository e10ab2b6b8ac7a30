/*
 * Shows the coach order of one train and a seat-layout picture for a chosen coach class. onCreate
 * reads the train extra, takes the text before the first hyphen as the train number and queues a
 * coach-position request; the reply comes back through onSuccess or onError. A non-empty reply
 * fills a horizontal list whose adapter is given this activity as its seat-class listener, and
 * onSeatClass maps a class code to an image in the seatimg assets folder. The two image loaders
 * share the view binding and differ only in file extension and in when the caption is hidden.
 */
package com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities

import app.adapters.ItemListAdapter
import ads.AdUtils
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.pnr3.TrainApiClient
import api.TrainApi
import app.pnr3.TrainResponseCallback as TrainCallback
import com.sm.raillib.coach.model.CoachPositionModel
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.base.BaseActivity as CompatActivity
import app.ui.binding.MediaListBinding
import app.callback.TrainCallback as ApiResultListener
import listeners.ItemSelectListener as SeatClassListener
import java.io.InputStream

class CoachPostionActivity : CompatActivity(), SeatClassListener, ApiResultListener {
    /**
     * Inflated on first access; setContentView in onCreate touches it first, so every later view
     * lookup works on that same inflated layout.
     */
    private val binding : MediaListBinding by lazy { MediaListBinding.inflate(layoutInflater) }

    /**
     * Set once in onCreate from the train extra and used as the key of the coach-position request.
     */
    private var trainNumber:String?=null
    /**
     * Several codes share one picture, e.g. every code from B1 to B12 loads seatimg/b1.jpg and GN,
     * GEN and GS all load seatimg/gs.png. Matching is exact and case-sensitive, so 'b1' or 'S10'
     * falls through to the else branch.
     */
    override fun onSeatClass(clas: String) {
        when(clas){
            "L"-> {
                loadPngSeatImage("en")
            }
            "PC" -> {
                loadPngSeatImage("pc")
            }
            "EOG" ->  loadPngSeatImage("eog")

            "CC","C1", "C2","C3","C4","C5"->{
                loadJpgSeatImage("cc")
            }
            "EC"->{
                loadJpgSeatImage("ec")
            }
            "GN"->{
                loadPngSeatImage("gs")
            }
            "GEN"->{
                loadPngSeatImage("gs")
            }

            "GS"->{
                loadPngSeatImage("gs")
            }

            "HA1" ->{
                loadJpgSeatImage("h1")
            }
            "H1" ->{

                loadJpgSeatImage("h1")
            }
            "H2" ->{

                loadJpgSeatImage("h1")
            }
            "H3" ->{

                loadJpgSeatImage("h1")
            }
            "H4" -> {

                loadJpgSeatImage("h1")
            }



            "B1" ->{
                loadJpgSeatImage("b1")
            }
            "B2"->{
                loadJpgSeatImage("b1")

            }
            "B3" ->{

                loadJpgSeatImage("b1")
            }
            "B4" ->{

                loadJpgSeatImage("b1")
            }
            "B5" ->{

                loadJpgSeatImage("b1")
            }
            "B6"->{
                loadJpgSeatImage("b1")

            }
            "B7" ->{

                loadJpgSeatImage("b1")
            }

            "B8" ->{
                loadJpgSeatImage("b1")
            }

            "B9" ->{

                loadJpgSeatImage("b1")
            }
            "B10" ->{

                loadJpgSeatImage("b1")
            }
            "B11" ->{

                loadJpgSeatImage("b1")
            }
            "B12"->{
                loadJpgSeatImage("b1")

            }

            "A1","A2","A3","A4","A5","A6","A7"->{
                loadJpgSeatImage("a")
            }

            "G1" ,"G2" ,"G3" ,"G4" ,"G5" ,"G6" ,"G7" ,"G8" ,"G9" ,"G10" ,"G11" ,"G12" ,"G13" ,"G14" ,"G15","G16","G17","G18","G19"->{


                loadJpgSeatImage("g1")
            }

            "M1","M2","M3","M4"->{

                loadJpgSeatImage("m1")
            }

            "S1","S2","S3","S4","S5" ,"S6" ,"S7" ,"S8" ,"S9"->{
                loadJpgSeatImage("s1")
            }


            else->{
                // Any unlisted code, such as 'XYZ', shows seatimg/not.png.
                loadPngSeatImage("not")
            }
        }
    }

    /**
     * The error is only printed to standard output; the screen gets no message or dialog.
     */
    override fun onError(error: String?) {
        println("Alex error" + error)

    }
    /**
     * Opens seatimg/<name>.png from the app assets and decodes it; a missing file or failed decode
     * leaves bitmap null, so the picture on screen stays as it was. The stream is closed in
     * finally whether or not decoding worked.
     */
    fun loadPngSeatImage(imgName: String?) {
        println("Alex setImg $imgName")
        val assetPath = "seatimg/$imgName.png"
        var inputStream: InputStream? = null
        var bitmap: Bitmap? = null
        try {
            inputStream = assets.open(assetPath)
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            // Ignored: the bitmap stays unset
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
            }
        }
        if (bitmap != null) {
            binding.posterImage.setImageBitmap(bitmap)
            binding.thumbImage.visibility = View.GONE
        }
        // Unlike the JPG loader, the caption is hidden even when no bitmap was decoded.
        binding.captionView.visibility = View.GONE
    }
    /**
     * Same steps as the PNG loader but reads seatimg/<name>.jpg, e.g. 'h1' becomes seatimg/h1.jpg,
     * and it changes no view unless decoding succeeds.
     */
    fun loadJpgSeatImage(imgName: String?) {
        println("Alex setImg $imgName")
        val assetPath = "seatimg/$imgName.jpg"
        var inputStream: InputStream? = null
        var bitmap: Bitmap? = null
        try {
            inputStream = assets.open(assetPath)
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            // Ignored: the bitmap stays unset
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
            }
        }
        if (bitmap != null) {
            binding.posterImage.setImageBitmap(bitmap)
            binding.captionView.visibility = View.GONE
            binding.thumbImage.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val extras = intent
        val train:String?= extras.getStringExtra("train")
        // The 'train' extra must be present, since !! throws otherwise; for '12345-Some Express'
        // the number is '12345', and a value with no hyphen is used whole.
        trainNumber=train!!.substringBefore("-")

        (binding.progressOverlay.toolbar as Toolbar).subtitle = train
        val toolbar: Toolbar? = binding.progressOverlay.toolbar as Toolbar
        val title: CharSequence ="Coach Position"
        if (!title.isEmpty()) {
            setTitle(title)
        }
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // The toolbar's back arrow goes through the back dispatcher, the same path as the system
        // back action.
        toolbar!!.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The request is queued asynchronously, with this activity handed to the callback together
        // with 6; the reply arrives later in onSuccess or onError, not in this method.
        val apiService = TrainApiClient.trainApi.value as TrainApi
        val call = apiService.getCoachPosition(trainNumber!!)
        call.enqueue(TrainCallback(this, 6))
    }
    /**
     * A null reply or an empty coachPosition list shows a non-cancelable alert whose only button
     * leaves the screen; the list is filled and the ad loaded only when there is data.
     */
    override fun onSuccess(data: Any?) {
        val item = data as CoachPositionModel?
        if(item?.coachPosition==null || item.coachPosition!!.isEmpty()) {
            val alertDialogBuilder = AlertDialogBuilder(this);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle("Alert");
            alertDialogBuilder.setMessage("Unavailable Data");
            alertDialogBuilder.setPositiveButton("Exit") { dialogInterface, i -> onBackPressedDispatcher.onBackPressed() }
            alertDialogBuilder.show();
        }else {
            binding.itemList.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
            // This activity is passed to the adapter as its listener, which is the link by which a
            // chosen coach class can reach onSeatClass.
            binding.itemList.setAdapter(ItemListAdapter(item.coachPosition, this, 0))
            val adContainer: ViewGroup = findViewById(2131362555)
            AdUtils.loadAd(this, adContainer)
            println("Alex model$item")
        }
    }

    companion object {
        /** @noinspection PointlessArithmeticExpression
         */
        private const val INITIAL_VALUE = 1 * 0
    }
}
