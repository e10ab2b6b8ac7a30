/*
 * Handles a tap in a language picker dialog. The tapped index selects a code from languageCodes.
 * If that code differs from the current languageCode, it is saved under the "lang" preference,
 * made the default locale and applied to the activity's resources, and the activity is recreated
 * so its views are rebuilt in the new language. Choosing the current language only closes the
 * dialog.
 */
package app.home.ui;

import text.StringUtils;

import app.common.AppHolder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.home.AboutActivity;

import java.util.Locale;
import app.AppPrefs;

public final class LanguageDialogListener implements DialogInterface.OnClickListener {

    public final Activity context;
    public final String[] languageCodes;
    public final String languageCode;
    public final AboutActivity aboutActivity;

    public LanguageDialogListener(
            String[] languageCodes, String languageCode, Activity context, AboutActivity aboutActivity) {
        this.languageCodes = languageCodes;
        this.languageCode = languageCode;
        this.context = context;
        this.aboutActivity = aboutActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int i = AboutActivity.defaultCode;
        String[] lngCodes = languageCodes;
        CO.o(lngCodes, "$lngCodes");
        String langCode = languageCode;
        CO.o(langCode, "$langCode");
        Activity context = this.context;
        CO.o(context, "$context");
        AboutActivity activity = aboutActivity;
        CO.o(activity, "this$0");

        // which is the tapped row, so languageCodes must follow the dialog's item order; an index
        // past the end of the array throws ArrayIndexOutOfBoundsException.
        String languageCode = lngCodes[which];
        if (!StringUtils.equal(languageCode, langCode)) {
            if (AppHolder.instance() != null) {
                // The choice is only stored when AppHolder.instance() is non-null; otherwise the
                // locale still changes, but only for this run.
                SharedPreferences.Editor editor = AppPrefs.get(context).edit();
                editor.putString("lang", languageCode);
                // commit writes synchronously, so the value is stored before recreate runs below.
                editor.commit();
            }
            CO.o(languageCode, "languageCode");
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Configuration config = context.getResources().getConfiguration();
            config.setLocale(locale);

            // Both the activity's resources and its base context's resources get the new
            // configuration before recreate rebuilds the activity.
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
            context.getBaseContext()
                    .getResources()
                    .updateConfiguration(config, context.getBaseContext().getResources().getDisplayMetrics());

            dialog.dismiss();
            context.recreate();
        } else {
            dialog.dismiss();
        }
    }
}
