/*
 * Drives the app the way a user would, from the launcher entry, and writes what each screen shows.
 * First it resolves the launcher activity. Then it opens each screen that gets started, pushing
 * its Robolectric controller onto `stack`, which every step reads to find the current activity.
 * After the first screen and after each step, `settle` lets replies arrive and moves the stack
 * onto new or finishing screens, and `dump` appends the visible view tree to one text buffer. At
 * the end that buffer is written to a file and printed, and the top screen is drawn to a PNG.
 */
package com.melmerel.livetrainstatusandtrainenquiry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.List;

/**
 * Starts the app the way a launcher does -- MAIN/LAUNCHER intent resolved through the package
 * manager from the manifest -- under Robolectric, against the server stand-in (started here unless
 * -Dapp.server names one), prints the screen, then runs the steps of -Dapp.click one by one,
 * following the screens they open and printing the screen after each: `id_name` clicks that view,
 * `id_name=text` types the text into it (or selects the first item containing it in a spinner or
 * list), `id_name#N` picks suggestion N of that search view, `text:Label` clicks the view showing
 * Label (in the open dialog first), `back` presses back, `dialog:N` clicks button N (-1 positive,
 * -2 negative) of the open dialog, `launch` leaves the app and starts it again from the launcher
 * (the next run). Saves a PNG of the last screen.
 * Not matched by Surefire's default includes: run it with tools/run-app.sh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * Controllers of the open screens with the current one on top. `open` pushes, `settle` pops
     * finished ones, and the `launch` step empties it. `perform`, `dump` and the screenshot all
     * read `peek()`.
     */
    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Kept so the `launch` step can start the same launcher activity again after every screen is
     * destroyed.
     */
    private Intent launcher;

    @Test
    public void launch() throws Exception {
        // Spinners select as on a device: the listener hears of it after layout, with the selected view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // When no server address is given, `server.TrainServer.start(0)` is looked up by name at
        // runtime and called, and its returned int is taken as the port.
        if (System.getProperty("app.server") == null) {
            int port = (int) Class.forName("server.TrainServer").getMethod("start", int.class).invoke(null, 0);
            System.setProperty("app.server", "http://127.0.0.1:" + port);
        }
        Application context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        // Restricted to this package so that only this app's manifest entries can match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        // Stops here, before any screen opens, when the manifest declares no MAIN/LAUNCHER
        // activity.
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        // When several activities match, the first one the package manager returns is used.
        ActivityInfo info = found.get(0).activityInfo;
        // An explicit component is needed because `open` loads the activity class from
        // `getComponent()`.
        Intent intent = new Intent(main).setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcher = intent;

        // All output goes into memory first, so the same text can be both saved to a file and
        // printed.
        StringWriter text = new StringWriter();
        PrintWriter out = new PrintWriter(text);
        out.println("application: " + context.getClass().getName() + "  launcher: " + info.name);
        open(intent);
        settle(context);
        dump(out);

        // Steps are comma-separated, so a typed value cannot itself contain a comma. The default
        // "" splits into one empty step, which is skipped. For example, "button,back" runs two
        // steps.
        for (String step : System.getProperty("app.click", "").split(",")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            out.println();
            // Each step's outcome is the short string `perform` returns, such as "clicked true" or
            // "no such view".
            out.println("== " + step + ": " + perform(step));
            settle(context);
            dump(out);
        }
        out.flush();
        File dir = new File(System.getProperty("app.out", "target/launch-app"));
        dir.mkdirs();
        // The whole text log is overwritten on each run.
        Files.write(new File(dir, "view-tree.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(text);
        // Screenshot problems are only printed and never fail the run. An empty stack (null from
        // `peek`) or a zero-sized decor view (which `createBitmap` rejects) ends up in this catch.
        try {
            View root = stack.peek().get().getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        } catch (Throwable t) {
            System.out.println("screenshot failed: " + t);
        }
    }

    /**
     * The intent must name a component, or `getComponent()` is null here, which is why `settle`
     * checks for it. The screen underneath is paused before the new one goes through `setup()`
     * (create, start, resume).
     */
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.peek().pause();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /**
     * Steps are tested in a fixed order: launch, back, dialog:, text:, '#', then '='. So
     * "text:A#1" is a text step, and "name=a#b" takes the '#' branch.
     */
    private String perform(String step) throws Exception {
        // Every open screen is paused, stopped and destroyed from the top down before the launcher
        // intent is opened again.
        if (step.equals("launch")) {
            while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            open(launcher);
            return "started again from the launcher";
        }
        // Every step from here on acts on the screen at the top of the stack.
        Activity activity = stack.peek().get();
        if (step.equals("back")) {
            // Any screen this finishes is taken off the stack later, by `settle`.
            activity.onBackPressed();
            return "pressed";
        }
        if (step.startsWith("dialog:")) {
            // The number after "dialog:" is the button constant, for example "dialog:-1" gives
            // BUTTON_POSITIVE and "dialog:-2" gives BUTTON_NEGATIVE. The result is
            // `performClick`'s boolean.
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof androidx.appcompat.app.AlertDialog) {
                // The AndroidX and framework AlertDialog share no button API, so each type gets
                // its own cast.
                return String.valueOf(((androidx.appcompat.app.AlertDialog) dialog).getButton(Integer.parseInt(step.substring(7))).performClick());
            }
            if (dialog instanceof android.app.AlertDialog) {
                return String.valueOf(((android.app.AlertDialog) dialog).getButton(Integer.parseInt(step.substring(7))).performClick());
            }
            return "no dialog";
        }
        if (step.startsWith("text:")) {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog is searched first, and only when it has no match is the activity's
            // window searched.
            View v = dialog != null && dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), step.substring(5)) : null;
            v = v != null ? v : withText(activity.getWindow().getDecorView(), step.substring(5));
            if (v == null) return "no such text";
            // This climbs from the matched view toward the root. If any ancestor sits directly in
            // an AdapterView, that row is clicked as a list item at its own position, not as a
            // plain view.
            for (View item = v; item.getParent() instanceof View; item = (View) item.getParent()) {
                if (item.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) item.getParent();
                    return "clicked " + list.performItemClick(item, list.getPositionForView(item), 0);
                }
            }
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return "clicked " + v.performClick();
        }
        // For "sourceSearch#0", the view named sourceSearch gets suggestion 0. The position is
        // handed straight to the text box's item listener with null views, without opening the
        // popup.
        if (step.contains("#")) {
            View v = activity.findViewById(activity.getResources().getIdentifier(step.substring(0, step.indexOf('#')), "id", activity.getPackageName()));
            SearchView.SearchAutoComplete box = v.findViewById(androidx.appcompat.R.id.search_src_text);
            box.getOnItemClickListener().onItemClick(null, null, Integer.parseInt(step.substring(step.indexOf('#') + 1)), 0);
            return "picked " + ((SearchView) v).getQuery();
        }
        String name = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
        // `getIdentifier` returns 0 for an unknown name, and that case is reported as "no such
        // view".
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View v = id == 0 ? null : activity.findViewById(id);
        if (v == null) return "no such view";
        if (!step.contains("=")) return "clicked " + v.performClick();
        String value = step.substring(step.indexOf('=') + 1);
        // This selects the first item whose `toString()` contains the value. For example,
        // "hourSpinner=4" picks the first entry containing "4", and `settle` then lets the
        // spinner's listener run after layout.
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getCount(); i++) {
                if (String.valueOf(list.getItemAtPosition(i)).contains(value)) {
                    list.setSelection(i);
                    return "selected " + list.getItemAtPosition(i);
                }
            }
            return "no such item";
        } else if (v instanceof SearchView) {
            ((SearchView) v).setQuery(value, false);
        } else {
            ((TextView) v).setText(value);
        }
        return "typed";
    }

    /** The first view showing this text. */
    private static View withText(View v, String text) {
        // The match is exact, compared by content. The search is depth-first in child order, so
        // when two views show the same text the earlier one in the tree wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the network calls are answered, opening the screens that get started. */
    private void settle(Application context) throws Exception {
        // This always runs 40 rounds of at least 50 ms each, about two seconds. Each newly opened
        // screen resets the count, so it gets a fresh two seconds.
        for (int round = 0; round < 40; round++) {
            // This runs every task posted to the main looper, and the sleep below leaves time for
            // background replies to post more.
            shadowOf(Looper.getMainLooper()).idle();
            // Started intents are taken one per round. One without a component, such as an
            // implicit action, is consumed and not opened.
            Intent next = shadowOf(context).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                round = 0;
                continue;
            }
            // Finishing screens are popped and the one below is resumed. The bottom screen is
            // never popped, so a finished last screen stays and `dump` marks it "(finishing)".
            while (!stack.isEmpty() && stack.peek().get().isFinishing() && stack.size() > 1) {
                stack.pop();
                stack.peek().resume();
            }
            Thread.sleep(50);
        }
    }

    private void dump(PrintWriter out) {
        Activity activity = stack.peek().get();
        out.println("-- screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        dump(activity.getWindow().getDecorView(), 0, out);
        // The dialog is dumped after the screen, one level deeper, and only while it is showing.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.println("-- dialog:");
            dump(dialog.getWindow().getDecorView(), 1, out);
        }
    }

    private static void dump(View v, int depth, PrintWriter out) {
        // A GONE view is skipped together with its whole subtree, while INVISIBLE views are listed
        // and marked.
        if (v.getVisibility() == View.GONE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        // Anonymous classes have an empty simple name, so their full name (such as Outer$1) is
        // printed instead.
        line.append(v.getClass().getSimpleName().isEmpty() ? v.getClass().getName() : v.getClass().getSimpleName());
        int id = v.getId();
        if (id != View.NO_ID) {
            String name;
            // Ids made at runtime have no resource entry and print as "#?".
            try {
                name = v.getResources().getResourceEntryName(id);
            } catch (Resources.NotFoundException e) {
                name = "?";
            }
            line.append(" #").append(name);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append("\"");
        }
        if (v.getVisibility() == View.INVISIBLE) line.append(" INVISIBLE");
        out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level deeper adds two spaces of indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}
