package app;

import android.app.Application;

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
    }
}
