/*
 * Shows saved PNR details in a recycler view: onCreateView reads them from the repository, copies
 * them into pnrItems, and binds that list to a result adapter. Whether any item was loaded decides
 * between the empty-state text and a banner ad.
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
import com.sm.raillib.pnr.model.trainmitra.PnrDetails
import app.storage.PnrRepository
import ui.adapters.ResultListAdapter

class PnrDetailsFragment : Fragment() {

    var pnrItems: ArrayList<PnrDetails>? = null
    var adapter: ResultListAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.uvi_res_data_layout, container, false)
        // The repository is read only when the app holder instance exists; otherwise pnr stays
        // null and the screen shows the empty state.
        val pnr: ArrayList<PnrDetails>? =
        if (AppHolder.instance() != null) PnrRepository.getPnrList(requireContext()) else null
        pnrItems = ArrayList<PnrDetails>()
        println("Mira pnr get ${pnr.toString()}")
        if (pnr != null) {
            for (pnr1 in pnr) {
                println("Mira pnr $pnrItems $pnr1")
                pnrItems!!.add(pnr1)
            }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_layout)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // pnrItems is filled before the adapter is built, so the adapter starts with the full
        // list.
        adapter = ResultListAdapter(pnrItems!!, requireActivity())
        recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // With one or more items, the placeholder is hidden and a banner loads into adBanner; with
        // none, only the placeholder shows and no ad is requested.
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
