package com.melmerel.livetrainstatusandtrainenquiry.splash;

import android.os.Bundle;
import android.util.Log;

import com.melmerel.livetrainstatusandtrainenquiry.R;

import org.json.JSONObject;

import java.util.Scanner;

import ads.mediation.AdsHandler;
import api.ApiClient;
import api.TrainApi;
import app.base.BaseActivity;
import app.intro.IntroAdListener;
import app.intro.IntroSettingsTask;
import app.pnr3.NetworkCallback;
import app.storage.PnrRepository;
import retrofit2.Call;
import app.AppPrefs;

/**
 * The launcher. Fetches the intro settings (the copy in assets when the server can't be reached),
 * keeps the ad settings they carry, then shows the entry ad: the intro follows on the first run,
 * the home screen on later runs.
 */
public final class SplashActivityRelease extends BaseActivity {
    public static int defaultCode;

    public String settingsUrl = "https://api.trainenquiry.example/intro-settings";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ((Call) ApiClient.getInstance().create(TrainApi.class).getInHouseAds()).enqueue(new NetworkCallback(1, new PnrRepository(), this));
        new IntroSettingsTask(this, 0).run();
    }

    /** json is the server's reply, or null when it could not be fetched. */
    public void handleIntroSettings(String json) {
        try {
            JSONObject settings;
            try {
                settings = new JSONObject(json);
            } catch (Exception e) {
                settings = new JSONObject(new Scanner(getAssets().open("intro_settings.json")).useDelimiter("\\A").next());
            }
            // "placement" stays out: an empty one would leave every network without its ids.
            AppPrefs.get(this).edit()
                    .putString("priority", settings.getString("priority"))
                    .putLong("admob", settings.getLong("admob"))
                    .putLong("all", settings.getLong("all"))
                    .apply();
        } catch (Exception e) {
            Log.e("IntroDebug", "Intro settings not applied", e);
        }
        boolean firstRun = getSharedPreferences("intro_prefs", MODE_PRIVATE).getBoolean("is_first_time", true);
        AdsHandler.showAd(this, new IntroAdListener(this, firstRun ? 0 : 1));
    }
}
