/*
 * Reserves an ad's space before the ad arrives: the container's minimum height becomes the larger
 * of two dimension resources, and the container is made visible. The other three public methods
 * forward to showAdPlaceholder unchanged.
 */
package views;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/** Keeps room for an ad in its container before the ad loads, so the screen does not jump. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void showAdPlaceholder(ViewGroup container, int adHeightDimen, int containerHeightDimen) {
        Resources res = container.getResources();
        // Both ids are dimension resources converted to pixels; for example, 50 px and 60 px give
        // a minimum of 60 px.
        container.setMinimumHeight(Math.max(res.getDimensionPixelSize(adHeightDimen), res.getDimensionPixelSize(containerHeightDimen)));
        container.setVisibility(View.VISIBLE);
    }

    public static void prepareContainer(ViewGroup container, int adHeightDimen, int containerHeightDimen) {
        showAdPlaceholder(container, adHeightDimen, containerHeightDimen);
    }

    public static void reserveSpace(ViewGroup container, int adHeightDimen, int containerHeightDimen) {
        showAdPlaceholder(container, adHeightDimen, containerHeightDimen);
    }

    public static void prepareAdContainer(ViewGroup container, int adHeightDimen, int containerHeightDimen) {
        showAdPlaceholder(container, adHeightDimen, containerHeightDimen);
    }
}
