package views;

import android.view.View;

/** The spinner panel include of a list screen. */
public class PanelBinding {

    public final View root;
    public final View spinner;

    public PanelBinding(View root, View spinner) {
        this.root = root;
        this.spinner = spinner;
    }
}
