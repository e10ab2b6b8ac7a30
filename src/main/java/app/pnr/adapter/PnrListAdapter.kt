/*
 * Wraps a single ResultListAdapter, created on the first onCreateViewHolder from the parent's
 * context, and forwards view creation and binding to it.
 */
package app.pnr.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sm.raillib.pnr.model.trainmitra.PnrDetails
import ui.adapters.ResultListAdapter

/** The saved PNRs of the My trips list tab, shown as the saved-PNR rows of ResultListAdapter. */
class PnrListAdapter(val items: ArrayList<PnrDetails?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rows: ResultListAdapter? = null

    /**
     * A null list shows no rows.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent's context must be a FragmentActivity. The adapter built here is kept in rows
        // and reused by every later call, and onBindViewHolder relies on a create having run
        // first.
        val adapter = rows ?: ResultListAdapter(items!!, parent.context as FragmentActivity).also { rows = it }
        return adapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        rows!!.onBindViewHolder(holder, position)
    }
}
