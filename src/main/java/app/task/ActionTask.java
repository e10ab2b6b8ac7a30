/*
 * A daemon NamedTask whose kind selects its work: kind 0 invokes the payload as a Kotlin
 * Function0, and any other kind treats the payload as an OkHttp HTTP/2 connection and writes a
 * ping frame on it.
 */
package app.task;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;

public final class ActionTask extends NamedTask {
    public final int kind;
    public final Object payload;

    public ActionTask(String name, int kind, Object payload) {
        super(name, true);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final long execute() {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                Function0 resultProvider = (Function0) obj;
                resultProvider.invoke();
                // Every path returns -1L, the same value NamedTask's constructor puts in
                // nextExecuteAt.
                return -1L;
            default:
                Http2Connection connection = (Http2Connection) obj;
                connection.getClass();
                try {
                    connection.getWriter().ping(false, 2, 0);
                    return -1L;
                } catch (IOException e) {
                    connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    return -1L;
                }
        }
    }
}
