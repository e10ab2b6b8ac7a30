package app.handler;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    // Every kind builds the same handler on the given looper.
    public MainHandler(Looper looper, int kind) {
        super(looper);
        Looper.getMainLooper();
    }

    /**
     * Messages reach the callback before handleMessage; kind is unused here as well.
     */
    public MainHandler(Looper looper, Handler.Callback callback, int kind) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
