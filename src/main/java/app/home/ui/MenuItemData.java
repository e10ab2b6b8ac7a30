/*
 * Value type for one home-menu entry: a string resource for the label, a drawable resource for the
 * icon, and the click listener, with equality and hashing over all three.
 */
package app.home.ui;

import hashing.HashHelper;

import android.view.View;

import com.google.android.gms.internal.ads.CO;

public final class MenuItemData {
    public final int nameRes;
    public final int iconRes;
    public final View.OnClickListener listener;

    /**
     * The parameter is narrower than the field, so only a MainActionClickListener can be stored.
     */
    public MenuItemData(int nameRes, int iconRes, MainActionClickListener listener) {

        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuItemData)) {
            return false;
        } else {
            MenuItemData that = (MenuItemData) other;
            if(nameRes != that.nameRes) {
                return false;
            } else if(iconRes != that.iconRes) {
                return false;
            } else {
                // Label and icon already match here, so the result rests on CO.f applied to the
                // two listeners.
                return CO.f(listener, that.listener);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(nameRes);
        result = HashHelper.combine(iconRes, result * 31, 31);
        // The listener's own hash is added last; a null listener makes this call throw
        // NullPointerException.
        return result + listener.hashCode();
    }

    @Override
    public String toString() {
        return "MenuData(name=" + nameRes + ", icon=" + iconRes + ", listener=" + listener + ")";
    }
}
