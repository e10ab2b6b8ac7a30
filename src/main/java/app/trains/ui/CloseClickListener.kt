package app.trains.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.R

/** A train row's Close button: clears the availability rows shown under the train. */
class CloseClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        (v.parent.parent as View).findViewById<RecyclerView>(R.id.coachList)!!.adapter = null
    }
}
