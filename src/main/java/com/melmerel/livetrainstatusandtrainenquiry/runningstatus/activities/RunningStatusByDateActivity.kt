/*
 * Runs the running-status search screen: the user types a train number into the search view and
 * picks a day from a spinner, and getStatus checks the number, saves it to the "train_run" recents
 * and passes the query and day position to a SelectionListener through AdsHandler. onResume
 * reloads those recents into recentTrains and attaches a new ResultsAdapter, and onRecentClick
 * either deletes an entry or copies it back into the search view. A grid of shortcuts is built
 * from a string array paired with gridIcons, and onGridItemClick maps the clicked icon id to the
 * activity it opens. onCreate also starts two loaders on the main dispatcher, one on the shared
 * ApiClient and one on a separately built Retrofit client.
 */
package com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities

import ads.AdUtils as GoogleAdInitializer
import ads.mediation.AdsHandler
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ads.ScreenOpener
import api.ApiClient
import api.TrainApi
import app.base.BaseActivity
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachRouteActivity
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.MyTripsActivity
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PnrActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteActivity
import app.storage.PnrRepository
import app.ui.binding.TrainSearchBinding as RunningStatusByDateBinding
import androidx.appcompat.app.AlertDialog
import grid.RecentTrainItem
import grid.TrainGridAdapter
import listeners.ItemListener
import listeners.QueryTextListener
import app.common.AppHolder
import app.home.ui.ResultsAdapter
import text.StringUtils
import dialogs.DismissListener as DialogClickListener
import app.ui.trainsearch.RecentItemClickListener
import app.trainstatus.GameDataLoader
import app.trainstatus.SelectionListener
import app.trainstatus.SpotYourTrainLoader
import validation.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.binding.ActivityBinder
import app.ui.ScreenClickListener
import app.ui.UiHelper

/**
 * This one instance is passed as the listener to the search view, the grid adapter and the recents
 * adapter, so all their callbacks land on the methods below.
 */
class RunningStatusByDateActivity : BaseActivity(), RecentItemClickListener, ItemListener, QueryTextListener {

    companion object {
        const val SCREEN_INDEX = 0
    }

    /**
     * ActivityBinder creates the binding on the first read of binding, which casts it to the
     * search-screen type, so the first access in onCreate inflates the layout.
     */
    val bindingLazy = lazy(ActivityBinder(this, 9))
    var recentAdapter: ResultsAdapter? = null

    var trainNumber: String? = null
    /**
     * Shared with recentAdapter: it is cleared and refilled on each resume and edited in place by
     * onRecentClick, so the position onRecentClick receives indexes this list.
     */
    val recentTrains = ArrayList<String>()

    /**
     * Paired by index with the screen-name array in onCreate, so it needs at least as many entries
     * as that array or the loop throws an index-out-of-bounds exception.
     */
    val gridIcons = intArrayOf(
        2131231317, 2131231306, 2131231333, 2131231319, 2131231303,
        2131231334, 2131231318, 2131231218, 2131231269, 2131231311, 2131231277
    )

    val binding: RunningStatusByDateBinding
        get() = bindingLazy.value as RunningStatusByDateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading binding here inflates it, and this must happen before any view lookup such as
        // the toolbar below.
        setContentView(binding.root)

        val toolbar = binding.footer.view as Toolbar
        // The title is set only when this string resource is non-empty; otherwise the activity
        // keeps its default title.
        val screenTitle = getString(2131886469)
        if (!screenTitle.isNullOrEmpty()) {
            setTitle(screenTitle)
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(ScreenClickListener(this, 5))

        // Setting the recent trains list
        (binding.toolbar.view as RecyclerView).layoutManager = LinearLayoutManager(this)
        // Query-text changes go to onQueryTextChange, which ignores them, so a search runs only
        // through getStatus.
        binding.searchView.setListener(this)

        // Without a "trainNum" extra this is null, and the null value is passed to setSearchText
        // as it is.
        trainNumber = intent.getStringExtra("trainNum")
        binding.searchView.setSearchText(trainNumber)
        // Day Spinner Adapter
        val days = UiHelper.runningStatusDays()
        // One layout resource serves both the closed spinner and its dropdown rows, and getStatus
        // later sends the spinner position rather than its text.
        val arrayAdapter = ArrayAdapter(this, 2131558666, days)
        arrayAdapter.setDropDownViewResource(2131558666)
        binding.spinner.setAdapter(arrayAdapter)

        // Train Data Adapter
        val trainApi = ApiClient.getInstance().create(TrainApi::class.java)
        // Launched on the main dispatcher, so load() starts on the UI thread while onCreate goes
        // on without waiting for it.
        GlobalScope.launch(Dispatchers.Main) { SpotYourTrainLoader(trainApi, this@RunningStatusByDateActivity).load() }

        // Item Grid Adapter
        val screenNames = resources.getStringArray(2130903057)
        val gridItems = ArrayList<RecentTrainItem>()
        // For example, a three-name array gives items (name0, gridIcons[0]) to (name2,
        // gridIcons[2]), and any extra gridIcons entries are skipped.
        for (i in screenNames.indices) {
            val screenName = screenNames[i]
            val imageResId = gridIcons[i] // Get the drawable resource ID for the current screen
            gridItems.add(RecentTrainItem(screenName, imageResId))
        }
        binding.gridRecycler.layoutManager = GridLayoutManager(this, 4)
        binding.gridRecycler.adapter = TrainGridAdapter(gridItems, this)

        // Banner Ads
        val bannerAdLayout: View? = findViewById(2131362556)
        // The layout must contain this container, because a null result makes the cast throw.
        GoogleAdInitializer.loadBanner(this, bannerAdLayout as ViewGroup)
        // The second loader gets its own client, which logs full request and response bodies and
        // uses a base URL resolved through ApiClient.url. It does not use the
        // ApiClient.getInstance client from above.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(loggingInterceptor)
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(ApiClient.url("https://gamezop.s3.ap-southeast-2.amazonaws.com/"))
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofitBuilder.client(client)
        val api = retrofitBuilder.build().create(TrainApi::class.java)
        GlobalScope.launch(Dispatchers.Main) { GameDataLoader(api, this@RunningStatusByDateActivity).load() }
    }

    override fun onResume() {
        super.onResume()
        // Clearing first stops entries from doubling, since onResume runs after onCreate and again
        // on every return to the screen.
        recentTrains.clear()

        // Without an AppHolder instance the list stays empty, but a fresh adapter is still
        // attached on every resume.
        if (AppHolder.instance() != null) {
            recentTrains.addAll(PnrRepository.getRecents(this, "train_run"))
        }
        recentAdapter = ResultsAdapter(recentTrains, "train_run", this)
        (binding.toolbar.view as RecyclerView).adapter = recentAdapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after the default back handling, with a new PnrRepository instance.
        AdsHandler.launchReviewPopup(this, PnrRepository())
    }

    override fun onQueryTextChange(newText: String) {}

    // Get the icon id and set the values for Grid Menu Clicks
    override fun onGridItemClick(iconId: Int, view: View) {
        // Navigate to respective activities without showing toasts
        val targetActivity = when (iconId) {
            // Any id not listed here, including grid icons missing from this table, gives null, so
            // nothing opens.
            2131231218 -> CoachRouteActivity::class.java
            2131231303 -> MyTripsActivity::class.java
            2131231306 -> PnrActivity::class.java
            2131231317 -> SeatAvailabilityActivity::class.java
            2131231318 -> SeatMapActivity::class.java
            2131231319 -> SeatAvlCalenderActivity::class.java
            // This entry starts a new instance of this same screen.
            2131231324 -> RunningStatusByDateActivity::class.java
            2131231333 -> TrainBWStationActivity::class.java
            2131231334 -> TrainRouteActivity::class.java
            else -> null
        }

        // Launch the target activity
        targetActivity?.let { activityClass ->
            val intent = Intent(this, activityClass)
            AdsHandler.asyncCall(this, ScreenOpener(4, this, intent))
        }
    }

    fun getStatus(view: View) {
        // trainNumber is overwritten with the cleaned query before it is checked, so any earlier
        // "trainNum" value is lost.
        trainNumber = StringUtils.clean(binding.searchView.query.toString())
        // An invalid number only shows a dialog that cannot be cancelled: nothing is saved and no
        // lookup is started.
        if (!ViewUtils.isValidTrainNumber(trainNumber)) {
            val alert = AlertDialog.Builder(this)
            alert.setTitle("Alert")
            alert.setMessage("Please enter a valid Train number")
            alert.setCancelable(false)
            alert.setPositiveButton("ok", DialogClickListener(1))
            val alertDialog = alert.create()
            alertDialog.show()
        } else {
            // Saving is skipped when AppHolder is unavailable, but the lookup still runs.
            if (AppHolder.instance() != null) {
                // The raw query text is saved and sent, not the cleaned trainNumber that was
                // checked, so the two can differ if clean changes the text.
                PnrRepository.saveRecent(this, "train_run", binding.searchView.query.toString())
            }
            val trainQuery = binding.searchView.query.toString()
            // Only the spinner position is passed on, not the day label.
            val selectedDay = binding.spinner.selectedItemPosition

            AdsHandler.asyncCall(this, SelectionListener(this, trainQuery, selectedDay))

            // Hiding the keyboard is wrapped so that an exception here cannot undo the lookup
            // already queued above; with no focused view the token passed is null.
            try {
                val imm = getSystemService("input_method") as InputMethodManager
                val currentFocus = window.currentFocus
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRecentClick(position: Int, view: View) {

        // The row reports which child view was clicked: this id is the delete control, and any
        // other id puts that entry into the search view.
        if (view.getId() == 2131362093) {
            val train = recentTrains.get(position)
            if (AppHolder.instance() != null) {
                PnrRepository.removeRecent(view.getContext(), "train_run", train)
            }
            // The in-memory list is changed even without AppHolder, so the row disappears on
            // screen while the stored copy may stay until the next resume reloads it.
            recentTrains.remove(train)
            recentAdapter?.notifyDataSetChanged()
        } else {
            val train = recentTrains.get(position)
            binding.searchView.setSearchText(train)
        }
    }
}
