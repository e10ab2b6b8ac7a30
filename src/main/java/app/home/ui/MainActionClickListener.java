/*
 * Routes a tap on one home-menu button to the matching screen method on the activity that hosts
 * the menu adapter. ResultsAdapter fixes each button's action number when it builds its menu list:
 * action 0 reaches pnrStatus, 1 reaches runStatus, and so on up to 7 for seatMap, while 8 and any
 * other value fall to trainRoute. Every branch takes the same steps: cast adapter.host to
 * MainActivity, take the root view of its window's decor view, and pass that view to the target
 * method.
 */
package app.home.ui;

import android.view.View;

import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity;

public final class MainActionClickListener implements View.OnClickListener {
    /**
     * The adapter whose host is read on each click; it must be the menu-kind ResultsAdapter, since
     * only that constructor stores a MainActivity in host.
     */
    public final ResultsAdapter adapter;
    public final int action;

    public MainActionClickListener(ResultsAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Example: the sixth menu entry is built with action 5, so its tap lands in case 5 and
        // calls avlCal.
        switch (action) {
            case 0:
                CO.o(this.adapter, "this$0");
                // Throws ClassCastException if this listener is attached to an adapter whose host
                // is not a MainActivity.
                MainActivity activity = (MainActivity) this.adapter.host;
                // The tapped button is not passed on; each target method receives the window's
                // root view instead.
                View rootView2 = activity.getWindow().getDecorView().getRootView();
                CO.n(rootView2, "getRootView(...)");
                activity.pnrStatus(rootView2);
                break;
            case 1:
                CO.o(this.adapter, "this$0");
                MainActivity activity2 = (MainActivity) this.adapter.host;
                View rootView3 = activity2.getWindow().getDecorView().getRootView();
                CO.n(rootView3, "getRootView(...)");
                activity2.runStatus(rootView3);
                break;
            case 2:
                CO.o(this.adapter, "this$0");
                MainActivity activity3 = (MainActivity) this.adapter.host;
                View rootView4 = activity3.getWindow().getDecorView().getRootView();
                CO.n(rootView4, "getRootView(...)");
                activity3.seatAvl(rootView4);
                break;
            case 3:
                CO.o(this.adapter, "this$0");
                MainActivity activity4 = (MainActivity) this.adapter.host;
                View rootView5 = activity4.getWindow().getDecorView().getRootView();
                CO.n(rootView5, "getRootView(...)");
                activity4.searchTrain(rootView5);
                break;
            case 4:
                CO.o(this.adapter, "this$0");
                MainActivity activity5 = (MainActivity) this.adapter.host;
                View rootView6 = activity5.getWindow().getDecorView().getRootView();
                CO.n(rootView6, "getRootView(...)");
                activity5.fareEnquiry(rootView6);
                break;
            case 5:
                CO.o(this.adapter, "this$0");
                MainActivity activity6 = (MainActivity) this.adapter.host;
                View rootView7 = activity6.getWindow().getDecorView().getRootView();
                CO.n(rootView7, "getRootView(...)");
                activity6.avlCal(rootView7);
                break;
            case 6:
                CO.o(this.adapter, "this$0");
                MainActivity activity7 = (MainActivity) this.adapter.host;
                View rootView8 = activity7.getWindow().getDecorView().getRootView();
                CO.n(rootView8, "getRootView(...)");
                activity7.myTrip(rootView8);
                break;
            case 7:
                CO.o(this.adapter, "this$0");
                MainActivity activity8 = (MainActivity) this.adapter.host;
                View rootView9 = activity8.getWindow().getDecorView().getRootView();
                CO.n(rootView9, "getRootView(...)");
                activity8.seatMap(rootView9);
                break;
            // Reached by action 8, the last menu entry, and by any value outside 0 to 8.
            default:
                CO.o(this.adapter, "this$0");
                MainActivity activity9 = (MainActivity) this.adapter.host;
                View rootView10 = activity9.getWindow().getDecorView().getRootView();
                CO.n(rootView10, "getRootView(...)");
                activity9.trainRoute(rootView10);
                break;
        }
    }
}
