package app.lanmefen

import androidx.recyclerview.widget.GridLayoutManager
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvailCalDetailsActivity

/** Span sizes of the availability calendar's one-column grid: every header and date row takes the whole row. */
class SeatSpanSizeLookup(val activity: SeatAvailCalDetailsActivity) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
