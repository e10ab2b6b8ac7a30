/*
 * Captures the view passed to the constructor, as it looks at the moment execute runs, and hands
 * the picture to a share chooser. execute draws the view into a bitmap of its current size and
 * writes it as a PNG to one fixed file in the cache directory. It then wraps that file in a
 * FileProvider content URI and sends an image/png share that lets the chosen app read it.
 */
package base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shares a picture of a view: drawn into a PNG in the app's cache, offered to the chooser. */
public final class ScreenshotShareTask {
    private final View view;

    public ScreenshotShareTask(View view) {
        this.view = view;
    }

    public void execute() {
        Context context = view.getContext();
        // The view must already be laid out: a width or height of zero makes Bitmap.createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file name is fixed, so each share overwrites the picture from the previous one.
        File file = new File(context.getCacheDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // If the PNG can't be written, no chooser is shown.
            return;
        }
        // FileProvider throws IllegalArgumentException unless a provider with this authority
        // covers the cache directory.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share PNR"));
    }
}
