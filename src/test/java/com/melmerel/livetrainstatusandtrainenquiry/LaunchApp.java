package com.melmerel.livetrainstatusandtrainenquiry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Starts the app the way a launcher does -- MAIN/LAUNCHER intent resolved through the package
 * manager from the manifest -- under Robolectric, prints the view tree, optionally clicks views
 * (-Dapp.click=button_count,button_count), and saves a PNG of the window.
 * Not matched by Surefire's default includes: run it with tools/run-app.sh, i.e.
 *   mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        ActivityInfo info = found.get(0).activityInfo;
        Intent intent = new Intent(main).setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);

        StringWriter text = new StringWriter();
        PrintWriter out = new PrintWriter(text);
        out.println("application: " + context.getClass().getName() + "  launcher: " + info.name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dump(activity.getWindow().getDecorView(), 0, out);

        File dir = new File(System.getProperty("app.out", "target/launch-app"));
        dir.mkdirs();
        String clicks = System.getProperty("app.click", "");
        int step = 0;
        for (String name : clicks.split(",")) {
            if (name.isBlank()) continue;
            int id = activity.getResources().getIdentifier(name.trim(), "id", context.getPackageName());
            View v = id == 0 ? null : activity.findViewById(id);
            out.println();
            out.println("== click " + name + (v == null ? ": no such view" : ": " + v.performClick()));
            shadowOf(Looper.getMainLooper()).idle();
            dump(activity.getWindow().getDecorView(), 0, out);
            step++;
        }
        out.flush();
        Files.write(new File(dir, "view-tree.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(text);
        try {
            View root = activity.getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("screenshot: " + new File(dir, "screen.png").getAbsolutePath());
        } catch (Throwable t) {
            System.out.println("screenshot failed: " + t);
        }
    }

    private static void dump(View v, int depth, PrintWriter out) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName().isEmpty() ? v.getClass().getName() : v.getClass().getSimpleName());
        int id = v.getId();
        if (id != View.NO_ID) {
            String name;
            try {
                name = v.getResources().getResourceName(id);
            } catch (Resources.NotFoundException e) {
                name = "?";
            }
            line.append(" ").append(name).append(" (0x").append(Integer.toHexString(id)).append(" = ").append(id).append(")");
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" text=\"").append(((TextView) v).getText()).append("\"");
        }
        if (v.getVisibility() != View.VISIBLE) line.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        line.append(" [").append(v.getLeft()).append(",").append(v.getTop()).append(" ").append(v.getWidth()).append("x").append(v.getHeight()).append("]");
        out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}
