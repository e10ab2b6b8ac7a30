/*
 * Shows one train's seat availability by date, with a status filter and a reversible order.
 * onCreate reads the train, source and destination from the intent, sets up both lists and the
 * toolbar, shows the loader and requests class "3A" for today; onClassSelected repeats the request
 * for the chosen class. setSeatData hides the loader, stores the rows in allItems and calls
 * applyFilter. applyFilter fills filteredItems from allItems, and rebuildDisplay copies those
 * rows, in order or regrouped in reverse, into displayItems, which the adapter shows. applyFilter
 * needs setSeatData to have run first, because allItems is assigned only there.
 */
package com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender

import listeners.ItemSelectListener as ClassSelectListener
import listeners.ItemListener

import androidx.appcompat.app.AppCompatDialog as PopupDialog

import app.lanmefen.AvailCalAdapter
import app.lanmefen.LanmeFenResponseHandler
import app.lanmefen.SeatSpanSizeLookup

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import handlers.ItemClickListener as ChoiceListener

import app.ui.UiHelper
import com.melmerel.livetrainstatusandtrainenquiry.R
import com.sm.raillib.avalcal.modelGo.NearByDate

import app.base.BaseActivity

import app.pnr3.TrainApiClient

import app.adapters.ItemListAdapter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SeatAvailCalDetailsActivity : BaseActivity(),
    ItemListener, ClassSelectListener {

    private var seatRecycler: RecyclerView? = null
    var dateRecycler: RecyclerView? = null
    private var adapter: AvailCalAdapter? = null
    var calendarHelper: ItemListAdapter? = null

    /**
     * The list AvailCalAdapter shows. It is cleared and refilled in place, never replaced, so the
     * adapter keeps the same reference and notifyDataSetChanged picks up the new content.
     */
    private val displayItems = ArrayList<Any>()

    private lateinit var allItems: List<Any>
    private lateinit var filteredItems: ArrayList<Any>

    /**
     * Read by applyFilter: 1 keeps AVAILABLE rows, 2 keeps RAC rows and any other value keeps
     * every row. openFilter also marks this position as checked in its list.
     */
    var filterIndex = DEFAULT_STATUS
    private var sortReversed = false

    private var trainNameNum: String? = null
    private var trainNo: String? = null
    private var sourceCode: String? = null
    private var destCode: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seat_avail_details)

        filteredItems = ArrayList()

        seatRecycler = findViewById(R.id.seat_rc)

        dateRecycler = findViewById(R.id.date_rc)
        if(dateRecycler != null) {
            // Horizontal, with reverseLayout set to true.
            dateRecycler!!.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, true
            )
        }

        val gridLayoutManager = GridLayoutManager(this, 1)
        seatRecycler?.layoutManager = gridLayoutManager
        seatRecycler?.setHasFixedSize(true)


        // The grid has a single span, so SeatSpanSizeLookup decides row widths relative to that
        // one span.
        gridLayoutManager.spanSizeLookup = SeatSpanSizeLookup(this)

        val intent = intent
        trainNameNum = intent.getStringExtra("trainNameNum")
        // The train number is the first five characters, e.g. "12345 Express" gives "12345". The
        // extra must be non-null and at least five characters long, or this line throws.
        trainNo = trainNameNum!!.substring(0, 5)
        sourceCode = intent.getStringExtra("src")
        destCode = intent.getStringExtra("dest")

        val today = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val startDate = sdf.format(today.time)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar.subtitle = "$trainNameNum - $sourceCode --> $destCode"

        UiHelper.setUpToolbar(this, toolbar, getString(R.string.avail_cal))

        findViewById<View>(R.id.main_loader).visibility = View.VISIBLE

        // The date sent is downloadDate()'s yyyyMMdd form, not the dd-MM-yyyy value built above.
        TrainApiClient.bookTicket(
            sourceCode!!, destCode!!, "3A", downloadDate(), trainNo!!,
            LanmeFenResponseHandler(this, 0)
        )
    }
    override fun onItemClick(position: Int, view: View) {}

    override fun onClassSelected(clas: String) {
        // Same request as in onCreate, but for the chosen class, and the handler is given 1
        // instead of 0.
        TrainApiClient.bookTicket(
            sourceCode!!, destCode!!, clas, downloadDate(), trainNo!!,
            LanmeFenResponseHandler(this, 1)
        )
    }

    fun setSeatData(items: List<Any>) {
        findViewById<View>(R.id.main_loader).visibility = View.GONE

        // A new adapter is built on each call, always over the same displayItems list.
        adapter = AvailCalAdapter(displayItems, this)
        seatRecycler!!.adapter = adapter

        allItems = items

        applyFilter()
    }

    fun openFilter(view: View) {
        val v = layoutInflater.inflate(R.layout.popup_list, null)
        (v.findViewById<View>(R.id.title) as TextView).text =
            getString(R.string.select_avail_status)

        val list = v.findViewById<ListView>(R.id.list)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_single_choice,
            resources.getStringArray(R.array.avl_cal_status)
        )
        // Preselects the current filter so the dialog opens on the active choice.
        list.setItemChecked(filterIndex, true)

        val dialog = PopupDialog(this)
        dialog.setContentView(v)
        dialog.show()

        list.onItemClickListener = ChoiceListener(this, dialog, 2)
    }

    fun applyFilter() {
        when (filterIndex) {
            1 -> filterByStatus("AVAILABLE", allItems)
            2 -> filterByStatus("RAC", allItems)
            else -> filterByStatus("", allItems)
        }
        rebuildDisplay()
    }

    /**
     * For "AVAILABLE", a status like "AVAILABLE-0012" passes, while "NOT AVAILABLE" is rejected by
     * the "NOT" check. Before each date's first kept row, a header string is added that reformats
     * dd-MM-yyyy to dd-MM-yyyy (EEE) with an English weekday. If parsing fails, the raw date is
     * used as the header. Items that are not NearByDate are dropped.
     */
    private fun filterByStatus(status: String, items: List<Any>) {
        filteredItems.clear()

        if (!status.isEmpty()) {
            val size = items.size

            for (i in 0 until size) {
                if (!(items[i] is NearByDate)) continue

                // Both availablity and availability_status must be non-null, or the !! operators
                // throw.
                if (((items[i] as NearByDate).availablity!!.availability_status)!!.contains(
                        status
                    ) && !((items[i] as NearByDate).availablity!!.availability_status)!!.contains(
                        "NOT"
                    )
                ) {
                    if (!filteredItems.contains((items[i] as NearByDate).date!!.date)) {
                        var date = (items[i] as NearByDate).date!!.date
                        try {
                            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                            date = SimpleDateFormat(
                                "dd-MM-yyyy (EEE)", Locale.ENGLISH
                            ).format(sdf.parse(date))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        // Checking the formatted string means each date gets a single header, even
                        // when several of its rows match.
                        if (!filteredItems.contains(date)) filteredItems.add(date as Any)
                    }
                    filteredItems.add(items[i])
                }
            }
        } else {
            // With no status, every item is copied unchanged, including any that are not
            // NearByDate.
            filteredItems.addAll(items)
        }
    }

    fun openSort(view: View) {
        // Each tap flips the order, and the label's icon shows the new direction. The current
        // filter is kept, because only filteredItems is reordered.
        sortReversed = !sortReversed

        val label = findViewById<TextView>(R.id.sort_label)
        val resId =
            if (sortReversed) R.drawable.sort_desc else R.drawable.sort_asc
        label.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)

        rebuildDisplay()
    }

    private fun rebuildDisplay() {
        val output = ArrayList<Any>()

        // Walking backwards, date rows are held until the header before them is reached. That
        // header is then emitted followed by the held batch. For example, [H1, a, b, H2, c]
        // becomes [H2, c, H1, b, a]; rows with no header come last, reversed.
        if (sortReversed) {
            val batch = ArrayList<NearByDate>()

            for (i in filteredItems.indices.reversed()) {
                if (filteredItems[i] is NearByDate) {
                    batch.add(filteredItems[i] as NearByDate)
                    continue
                }

                output.add(filteredItems[i])
                output.addAll(batch)
                batch.clear()
            }
            // Rows that came before the first header are flushed here.
            output.addAll(batch)
        } else {
            output.addAll(filteredItems)
        }

        displayItems.clear()
        displayItems.addAll(output)

        // Before setSeatData runs, adapter is null and only displayItems is updated.
        adapter?.notifyDataSetChanged()
    }


    /**
     * Today's date as yyyyMMdd, in the format the booking request takes.
     */
    private fun downloadDate(): String {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        return sdf.format(cal.time)
    }

    companion object {
        private const val DEFAULT_STATUS = 0
    }
}
