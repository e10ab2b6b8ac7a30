package app.task;

import functions.ResultProvider;

import http2.PeerConnection;

import java.io.IOException;

public final class ActionTask extends NamedTask {
    public final int kind;
    public final Object payload;

    public ActionTask(String name, int kind, Object payload) {
        // Every ActionTask is created with daemon set to true.
        super(name, true);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final long execute() {
        int kind = this.kind;
        Object obj = this.payload;
        // Kind 0 invokes a ResultProvider. Any other kind writes a frame on a PeerConnection,
        // where an IOException fails the connection instead of propagating. Both paths return -1.
        switch (kind) {
            case 0:
                ResultProvider resultProvider = (ResultProvider) obj;
                resultProvider.invoke();
                return -1L;
            default:
                PeerConnection connection = (PeerConnection) obj;
                connection.getClass();
                try {
                    connection.writer.writeFrame(2, 0, false);
                    return -1L;
                } catch (IOException e) {
                    connection.fail(e);
                    return -1L;
                }
        }
    }
}
