/*
 * Shows saved PNR details through a list adapter. The adapter is bound to an empty list first,
 * repository entries are appended to that same list, and notifyDataSetChanged makes the recycler
 * show them. Whether any entry arrived decides between the empty-state text and a banner ad.
 */
package app.pnr2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdUtils
import app.common.AppHolder
import com.melmerel.livetrainstatusandtrainenquiry.R
import app.pnr.adapter.PnrListAdapter
import com.sm.raillib.pnr.model.trainmitra.PnrDetails
import app.storage.PnrRepository

class PnrListFragment : Fragment() {

    var pnrItems: ArrayList<PnrDetails?>? = null
    var adapter: PnrListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.uvi_res_data_layout, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_layout)
        recyclerView.layoutManager = LinearLayoutManager(context)
        pnrItems = ArrayList<PnrDetails?>()
        // The adapter keeps this same list object, so the items added below only need the change
        // notification, not a new adapter.
        adapter = PnrListAdapter(pnrItems)
        recyclerView.adapter = adapter

        var omi: ArrayList<PnrDetails>? = null
        if (AppHolder.instance() != null) omi =
            PnrRepository.getPnrList(requireContext())
        println("Mira pnr past ${omi.toString()}")
        if (omi != null) {
            for (i in 0 until omi.size) {
                pnrItems!!.add(omi[i])
            }
        }
        adapter!!.notifyDataSetChanged()

        // This check runs after loading, so the placeholder shows when the holder is missing or
        // the repository returns null or an empty list.
        if (pnrItems!!.isNotEmpty()) {
            view.findViewById<View>(R.id.initial_text_layout).setVisibility(View.GONE)
            AdUtils.loadBanner(
                requireActivity(),
                view.findViewById<View>(R.id.adBanner) as ViewGroup
            )
        } else view.findViewById<View>(R.id.initial_text_layout).setVisibility(View.VISIBLE)

        return view
    }
}
