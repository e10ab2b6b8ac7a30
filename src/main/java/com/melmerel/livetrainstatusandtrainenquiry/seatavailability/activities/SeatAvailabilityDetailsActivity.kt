/*
 * Shows seat availability for one train, route, date, class and quota passed in the intent, and
 * lets the user page through dates and change the quota. onCreate reads the extras, wires the
 * quota spinner, the horizontal class list, the seat list and four buttons, then starts a fetch
 * through TrainApiClient with the activity as TrainCallback. A result goes to onSuccess, which
 * renders rows through showSeats and loads a native ad, or opens an alert when the list is empty;
 * showAlert shows any message passed to it. showSeats keeps the last rows in seats, and Prev and
 * Next read them to pick the date of the next fetch. Every refetch rereads the quota from the
 * spinner.
 */
package com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities

import ads.AdUtils
import ads.mediation.AdsHandler
import ads.AdsLoadBlock
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pnr3.TrainApiClient
import app.base.BaseActivity
import app.callback.TrainCallback
import app.adapters.TrainDetailsAdapter
import com.google.android.gms.internal.ads.J3_2
import com.google.android.gms.internal.ads.LK
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.sm.raillib.availability.model.ry.SeatAvailability
import dialogs.AlertOkListener
import kotlinx.coroutines.Dispatchers
import app.binding.UiResultHandler
import app.intro.IntroAdListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import app.home.ui.ResultsAdapter
import text.StringUtils
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import views.ViewUtils

@Suppress("PrivatePropertyName", "DEPRECATION")
class SeatAvailabilityDetailsActivity : BaseActivity(),
    View.OnClickListener,
    AdapterView.OnItemSelectedListener,
    TrainCallback {

    /**
     * trainNum comes from the intent and is shown as the toolbar subtitle; trainCode, derived from
     * it through StringUtils.getTrainCode, is what every fetch sends.
     */
    lateinit var trainNum: String
    lateinit var trainCode: String
    lateinit var src: String
    lateinit var dest: String
    /**
     * date and quota start from the intent and are overwritten by Prev, Next and spinner changes,
     * so later fetches and the header labels use the latest values.
     */
    lateinit var date: String
    lateinit var aClass: String
    lateinit var quota: String
    /**
     * May be null when the extra is missing; it is passed as is to TrainDetailsAdapter.
     */
    private var classes: ArrayList<String>? = null

    /**
     * Rows from the last non-empty result, null until one arrives; Prev and Next read its first
     * and last jDate.
     */
    private var seats: List<SeatAvailability>? = null

    private var spinner: Spinner? = null
    private var classText: TextView? = null
    private var quotaText: TextView? = null
    private var srcText: TextView? = null
    private var destText: TextView? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Counts spinner callbacks so that the first one, fired for the spinner's initial selection,
     * does not start a second fetch on top of the one in onCreate.
     */
    private var selectionCount = 0

    override fun onCreate(savedBundle: Bundle?) {
        super.onCreate(savedBundle)
        setContentView(R.layout.activity_seat_avl_details)

        // Each extra is force-unwrapped, so the intent must carry trainNum, src, dest, date,
        // aClass and quota or onCreate throws.
        trainNum = intent.getStringExtra("trainNum")!!
        trainCode = StringUtils.getTrainCode(trainNum)
        src = intent.getStringExtra("src")!!
        dest = intent.getStringExtra("dest")!!
        date = intent.getStringExtra("date")!!
        aClass = intent.getStringExtra("aClass")!!
        quota = intent.getStringExtra("quota")!!
        classes = intent.getStringArrayListExtra("classes")
        intent.getStringArrayListExtra("days")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.subtitle = trainNum
        val title = getString(R.string.availability)
        if (!title.isNullOrEmpty()) setTitle(title)
        setSupportActionBar(toolbar)
        val supportActionBar1 = supportActionBar
        supportActionBar1?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        spinner = findViewById(R.id.quota_spinner)
        // Items of quota_array are expected to contain a "-"; the second "-"-separated part
        // becomes the quota code sent to the API.
        val arrayAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, resources.getStringArray(R.array.quota_array))
        spinner?.adapter = arrayAdapter
        spinner?.onItemSelectedListener = this

        // This local list shows the train's classes horizontally; the seat rows go to the separate
        // view stored in the recyclerView field below.
        val recyclerView = findViewById<RecyclerView>(R.id.classesRc)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(TrainDetailsAdapter(this, classes))

        this.recyclerView = findViewById(R.id.seats_recyclerview)
        this.recyclerView?.setLayoutManager(LinearLayoutManager(this))
        this.recyclerView?.setNestedScrollingEnabled(true)

        classText = findViewById(R.id.train_class)
        quotaText = findViewById(R.id.quota)
        srcText = findViewById(R.id.source)
        destText = findViewById(R.id.destination)

        findViewById<View>(R.id.prevButton).setOnClickListener(this)
        findViewById<View>(R.id.nextButton).setOnClickListener(this)
        findViewById<View>(R.id.refreshButton).setOnClickListener(this)
        findViewById<View>(R.id.opinionsBtn).setOnClickListener(this)

        // First fetch, using the intent's values; the answer comes back to onSuccess or showAlert.
        TrainApiClient.checkSeatAvailability(trainCode, src, dest, date, quota, aClass, this)
    }

    /**
     * Skips the first call; later picks parse the item (for example "A-B" gives quota "B") and
     * refetch for the same date and class, with the result going to a UiResultHandler instead of
     * this activity.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        selectionCount++
        if (selectionCount > 1) {
            val quota = spinner!!.selectedItem.toString()
            val strings = quota.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            this.quota = strings[1]
            TrainApiClient.checkSeatAvailability(trainCode, src, dest, date, this.quota, aClass, UiResultHandler(this, 3))
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    override fun onSuccess(data: Any?) {
        // The cast is unchecked and force-unwrapped, so the callback must deliver a non-null list
        // of SeatAvailability.
        val list = data as List<SeatAvailability>?
        if (list!!.isNotEmpty()) {
            showSeats(list)
            val containerView = findViewById<View>(R.id.adViewContainer) as ViewGroup
            // The ad loads only after rows are shown, when ads are enabled and AdsHandler has a
            // provider group; the placeholder reserves the native ad height first.
            if (AdUtils.adsEnabled) {
                val providerGroup = AdsHandler.providerGroup
                if (providerGroup != null) {
                    ViewUtils.showAdPlaceholder(containerView, R.dimen.native_ad_height, R.dimen.native_ad_container_height)
                    J3_2.k(LK.a(Dispatchers.Main), null, AdsLoadBlock(providerGroup, this, containerView, null), 3)
                }
            }

        } else {
            // An empty list gets a non-cancelable alert whose ok button goes to AlertOkListener;
            // the seat list keeps whatever it showed before.
            val string = getString(R.string.no_results_found)
            val builder = AlertDialogBuilder(this)
            try {
                builder.setTitle("Alert")
                builder.setMessage(string)
                builder.setCancelable(false)
                builder.setPositiveButton("ok", AlertOkListener(this, 3))
                builder.create().show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Same non-cancelable dialog as the empty-result case, but with the caller's text; exceptions
     * from building or showing it are only printed.
     */
    override fun showAlert(message: String?) {
        val builder = AlertDialogBuilder(this)
        try {
            builder.setTitle("Alert")
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton("ok", AlertOkListener(this, 3))
            builder.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call replaces the adapter and refreshes the four header labels from the current fields,
     * so values changed by Prev, Next or the spinner appear once their result arrives.
     */
    fun showSeats(seats: List<SeatAvailability>) {

        this.seats = seats

        classText!!.text = aClass
        quotaText!!.text = quota
        srcText!!.text = src
        destText!!.text = dest

        val adapter = ResultsAdapter(this, seats)
        recyclerView!!.setAdapter(adapter)
    }

    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.prevButton -> {
                // Prev takes the first row's date and Next the last row's. The date is re-padded
                // from "dd-M-yyyy" to "dd-MM-yyyy", so month "3" becomes "03". If parsing fails,
                // the raw value is kept. With no rows, the current date stays.
                this.date = if (!seats.isNullOrEmpty()) {
                    val date = seats!![0].jDate
                    try {
                        SimpleDateFormat("dd-M-yyyy", Locale.ENGLISH).parse(date)
                            .let { SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(it) }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        date
                    }
                } else this.date
                // The quota is reread from the spinner before each page fetch, so it matches the
                // visible selection.
                val quota = spinner!!.selectedItem.toString()
                val strings = quota.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                this.quota = strings[1]
                // The result comes back to this activity, so showSeats replaces seats and the next
                // Prev or Next starts from the new rows.
                TrainApiClient.checkSeatAvailability(trainCode, src, dest, date, this.quota, aClass, this)
            }

            R.id.nextButton -> {
                this.date = if (!seats.isNullOrEmpty()) {
                    // Same conversion as Prev, applied to the last row's jDate.
                    val date = seats!![seats!!.size - 1].jDate
                    try {
                        SimpleDateFormat("dd-M-yyyy", Locale.ENGLISH).parse(date)
                            .let { SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(it) }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        date
                    }
                } else this.date
                val quota = spinner!!.selectedItem.toString()
                val strings = quota.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                this.quota = strings[1]
                TrainApiClient.checkSeatAvailability(trainCode, src, dest, date, this.quota, aClass, this)
            }

            R.id.refreshButton -> {
                // Refresh does not fetch here; it only asks AdsHandler to show an ad with an
                // IntroAdListener.
                AdsHandler.showAd(this, IntroAdListener(this, 2))
            }

            // Opens the URI held in R.string.terms with ACTION_VIEW in a new task.
            R.id.opinionsBtn -> view.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.terms)))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        }
    }

}
