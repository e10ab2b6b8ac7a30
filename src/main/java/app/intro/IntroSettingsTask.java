/*
 * Fetches intro settings from a server without blocking the splash screen, with one Runnable class
 * whose kind selects the step. Kind 0 starts a background thread that runs kind 1. Kind 1 makes a
 * blocking HTTP request and posts the body text to the UI thread through a TaggedRunnable. On any
 * exception it instead posts kind 2, which calls handleIntroSettings with null on the UI thread.
 */
package app.intro;

import api.ApiClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import android.util.Log;

import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.splash.SplashActivityRelease;

import runnables.TaggedRunnable;

public final class IntroSettingsTask implements Runnable {
    public final int kind;
    public final SplashActivityRelease activity;

    public IntroSettingsTask(SplashActivityRelease splashActivityRelease, int kind) {
        this.kind = kind;
        this.activity = splashActivityRelease;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SplashActivityRelease splashActivityRelease = this.activity;
        switch (kind) {
            case 0:
                int startCode = SplashActivityRelease.defaultCode;
                CO.o(splashActivityRelease, "this$0");
                Log.d("IntroDebug", "Fetching server intro settings...");
                // Kind 1 has its own thread because its network call is synchronous, and Android
                // forbids network access on the main thread.
                new Thread(new IntroSettingsTask(splashActivityRelease, 1)).start();
                return;
            case 1:
                int fetchCode = SplashActivityRelease.defaultCode;
                CO.o(splashActivityRelease, "this$0");
                try {
                    OkHttpClient apiRetrofit = new OkHttpClient();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(ApiClient.url(splashActivityRelease.settingsUrl));
                    Request request = requestBuilder.build();
                    // execute() blocks this thread until the response arrives; a missing body
                    // yields a null json instead of an error.
                    ResponseBody body = apiRetrofit.newCall(request).execute().body();
                    String json = body != null ? body.string() : null;
                    // Result handling runs through runOnUiThread, so the activity is touched only
                    // on the main thread, even when json is null.
                    splashActivityRelease.runOnUiThread(new TaggedRunnable(6, json, splashActivityRelease));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("IntroDebug", "Failed to load from server \u2192 Using local JSON");
                    splashActivityRelease.runOnUiThread(new IntroSettingsTask(splashActivityRelease, 2));
                    return;
                }
            default:
                int fallbackCode = SplashActivityRelease.defaultCode;
                CO.o(splashActivityRelease, "this$0");
                splashActivityRelease.handleIntroSettings((String) null);
                return;
        }
    }
}
