package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** The screens' small UI helpers: toolbar, messages, keyboard, station codes and the running-status days. */
public final class UiHelper {

    private UiHelper() {
    }

    /** The toolbar as the action bar, with the title and an up button that goes back. */
    public static void setUpToolbar(AppCompatActivity activity, Toolbar toolbar, String title) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    public static void toast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The station code of a "Name-CODE" entry (the part after the last "-"), trimmed. */
    public static String stationCode(String query) {
        return query.substring(query.lastIndexOf('-') + 1).trim();
    }

    /** A station code: 1 to 5 letters. */
    public static boolean isStationCode(String code) {
        return code != null && code.matches("[A-Za-z]{1,5}");
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The running-status days as "label-dd MMM yyyy", in the order that getDateForOffset reads the
     * positions: today, yesterday, tomorrow, then two to four days back.
     */
    public static ArrayList<String> runningStatusDays() {
        String[] labels = {"Today", "Yesterday", "Tomorrow", "2 days ago", "3 days ago", "4 days ago"};
        int[] offsets = {0, -1, 1, -2, -3, -4};
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        ArrayList<String> days = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, offsets[i]);
            days.add(labels[i] + "-" + format.format(day.getTime()));
        }
        return days;
    }
}
