package dialogs;

import android.content.DialogInterface;

/** The "ok" of a note or alert dialog: closes it. */
public final class DismissListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
