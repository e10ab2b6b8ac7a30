package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sm.raillib.pnr.model.trainmitra.PnrDetails;

import java.util.ArrayList;
import java.util.List;
import app.AppPrefs;

/**
 * The recent searches of each screen (PNRs, route and running-status trains), newest first, and
 * the saved PNR history. An instance is the do-nothing completion callback that the review prompt
 * and the in-house ad refresh report to.
 */
public class PnrRepository {

    private static final String PREFS = "recent_searches";
    private static final int MAX_ITEMS = 10;

    public void onComplete(boolean done) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ArrayList<String> getRecentSearches(Context context, String key) {
        ArrayList<String> items = new Gson().fromJson(prefs(context).getString(key, null), new TypeToken<ArrayList<String>>() { }.getType());
        return items == null ? new ArrayList<>() : items;
    }

    public static ArrayList<String> getItems(Context context, String key) {
        return getRecentSearches(context, key);
    }

    public static ArrayList<String> getRecents(Context context, String key) {
        return getRecentSearches(context, key);
    }

    /** Puts the value first, once, keeping the newest entries. */
    public static void save(Context context, String key, String value) {
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        ArrayList<String> items = getRecentSearches(context, key);
        items.remove(value);
        items.add(0, value);
        while (items.size() > MAX_ITEMS) {
            items.remove(items.size() - 1);
        }
        prefs(context).edit().putString(key, new Gson().toJson(items)).apply();
    }

    public static void saveItem(Context context, String key, String value) {
        save(context, key, value);
    }

    public static void saveRecent(Context context, String key, String value) {
        save(context, key, value);
    }

    public static void removeItem(Context context, String key, String value) {
        ArrayList<String> items = getRecentSearches(context, key);
        items.remove(value);
        prefs(context).edit().putString(key, new Gson().toJson(items)).apply();
    }

    public static void removeRecent(Context context, String key, String value) {
        removeItem(context, key, value);
    }

    /** The PNRs whose status was shown, as saved under "pnr_data" in the default preferences. */
    public static ArrayList<PnrDetails> getPnrList(Context context) {
        String json = AppPrefs.get(context).getString("pnr_data", null);
        List<PnrDetails> list = new Gson().fromJson(json, new TypeToken<List<PnrDetails>>() { }.getType());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
