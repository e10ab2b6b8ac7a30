package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import com.melmerel.livetrainstatusandtrainenquiry.utils.SpinnerTextView;

/** The app's dialog button handlers, by id: 3 ends the screen, 4 takes the picked entry into a SpinnerTextView. */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final int id;

    public DialogChoiceListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (id == 4) {
            ((SpinnerTextView) owner).setSelection(which);
        } else {
            ((Activity) owner).finish();
        }
    }
}
