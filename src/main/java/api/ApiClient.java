package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The Retrofit client of the train-data services, built on first use. Every remote address the
 * app opens goes through {@link #url}, so the setting {@code app.server} can point them all at
 * another server.
 */
public final class ApiClient {
    private static final String BASE_URL = "https://api.trainenquiry.example/";
    private static Retrofit retrofit;

    private ApiClient() {
    }

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url(BASE_URL))
                    // Replies reach the callbacks on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    // Strings (HTML pages, JSON read by hand) before Gson, which takes the rest.
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The address as given; when the system property app.server (e.g. http://127.0.0.1:8089) is
     * set, the same path and query on that server instead.
     */
    public static String url(String address) {
        String server = System.getProperty("app.server");
        return server == null || server.isEmpty() ? address : address.replaceFirst("^\\w+://[^/]+", server);
    }
}
