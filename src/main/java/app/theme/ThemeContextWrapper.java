/*
 * Chooses the Context a view should inflate with. When the view's attributes name an overlay
 * theme, the context is wrapped once in a ContextThemeWrapper, and any theme attribute set on the
 * view itself is layered on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps contexts with a theme overlay read from XML attributes.
 */
public abstract class ThemeContextWrapper {

    /**
     * Index order matters: android:theme is read at index 0 and wins over the attribute at index
     * 1.
     */
    public static final int[] themeAttrs = { android.R.attr.theme, 2130969730 };
    public static final int[] styleAttrs = { 2130969342 };

    /**
     * Reads the overlay attribute of a view and wraps the context in a themed wrapper if needed.
     */
    public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styleArray = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        // A resource id of 0 means no overlay, and then the original context comes back unchanged.
        int themeId = styleArray.getResourceId(0, 0);
        // Recycling returns the TypedArray to Android's shared pool, so every value must be read
        // before this line.
        styleArray.recycle();

        // Wrapping is skipped when the context already carries the same theme id, so nested views
        // do not stack identical wrappers.
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper)
                && ((ContextThemeWrapper) context).getThemeResId() == themeId;

        if (themeId != 0 && !alreadyWrapped) {
            Context themedContext = new ContextThemeWrapper(context, themeId);
            // These attributes are read from the original context, not from the new wrapper.
            TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidTheme = ta.getResourceId(0, 0);
            int appTheme = ta.getResourceId(1, 0);
            ta.recycle();

            int finalTheme = androidTheme != 0 ? androidTheme : appTheme;
            if (finalTheme != 0) {
                // Passing true for force lets this style override values the overlay has already
                // set.
                themedContext.getTheme().applyStyle(finalTheme, true);
            }
            return themedContext;
        }
        return context;
    }
}
