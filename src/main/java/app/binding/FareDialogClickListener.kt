package app.binding

import android.content.DialogInterface
import app.pnr3.TrainApiClient
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareActivity

/** Retry (0: the train's stops again) or Exit (1) of the fare form's error dialog. */
class FareDialogClickListener(val activity: FareActivity, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 0) {
            TrainApiClient.getTrainRoute(activity.trainCode, UiResultHandler(activity, 0))
        } else {
            activity.finish()
        }
    }
}
