package app.binding

import android.content.DialogInterface
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareActivity

/** Retry (0: the train's stops again) or Exit (1) of the fare form's error dialog. */
class FareDialogClickListener(val activity: FareActivity, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 0) {
            activity.loadRoute()
        } else {
            activity.finish()
        }
    }
}
