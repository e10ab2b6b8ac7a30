package app.pnr

import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PNRDetailsActivity
import com.sm.raillib.pnr.model.tr.PassengerInfo
import com.sm.raillib.pnr.model.tr.TRPnrData
import com.sm.raillib.pnr.model.trainmitra.PnrController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The second lookup of a PNR whose first reply named no train: the status page of the other
 * source, read off the main thread and handed to the screen's result handler; a PNR that page
 * doesn't know either gets the screen's no-data dialog.
 */
fun PnrDetailsCoroutine(activity: PNRDetailsActivity, pnr: String): suspend CoroutineScope.() -> Unit = {
    val details = try {
        withContext(Dispatchers.IO) { PnrController.INSTANCE.fetchPnr(pnr) }
    } catch (e: Exception) {
        null
    }
    activity.pnrRequest?.onSuccess(details?.takeIf { it.trainName.isNotEmpty() }?.let {
        TRPnrData(pnr, null, it.trainName, it.date, it.travelClass, it.boarding, it.destination, null, it.boarding, it.fare,
            it.chartStatus, it.passengers.mapIndexed { i, p -> PassengerInfo("${i + 1}", p.bookingStatus, p.currentStatus) })
    })
}
