package app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The Application of the manifest. The ad layer and the prefs guards reach the app through
 * {@link #instance}, which is set before any activity starts.
 */
public class AppContextHolder extends Application {

    public static AppContextHolder instance;

    /** True while a full-screen ad covers the app (written by the app-open ad callbacks). */
    public static boolean isShowingAd;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applyLanguage(this);
    }

    /** Puts the saved language ("lang", default "en") in force, as the language dialog does. */
    public static void applyLanguage(Context context) {
        Locale locale = new Locale(AppPrefs.get(context).getString("lang", "en"));
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
