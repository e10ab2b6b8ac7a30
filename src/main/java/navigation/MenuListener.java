package navigation;

import android.view.MenuItem;

/** The home screen's handling of its toolbar's home item. */
public interface MenuListener {

    boolean handleHomeClick(MenuItem item);
}
