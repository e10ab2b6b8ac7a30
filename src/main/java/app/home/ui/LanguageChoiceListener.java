package app.home.ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.AppContextHolder;
import app.AppPrefs;

/**
 * The home screen's language choice (id 1): `which` indexes `codes`; a new language is saved as
 * "lang", put in force and the screen rebuilt in it.
 */
public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    private final String[] codes;
    private final String current;
    private final Activity activity;
    private final int id;

    public LanguageChoiceListener(String[] codes, String current, Activity activity, int id) {
        this.codes = codes;
        this.current = current;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (id == 1 && !codes[which].equals(current)) {
            AppPrefs.get(activity).edit().putString("lang", codes[which]).commit();
            AppContextHolder.applyLanguage(activity);
            activity.recreate();
        }
    }
}
