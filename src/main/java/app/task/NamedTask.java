/*
 * Base for scheduled tasks: holds a name that doubles as toString, a daemon flag, the owning queue
 * and a next run time that starts at -1.
 */
package app.task;

import com.google.android.gms.internal.ads.CO;

public abstract class NamedTask {
    public final boolean daemon;
    public long nextExecuteAt;
    public final String name;
    public TaskQueue queue;

    public NamedTask(String name, boolean daemon) {
        CO.o(name, "name");
        this.name = name;
        this.daemon = daemon;
        this.nextExecuteAt = -1L;
    }

    public abstract long execute();

    @Override
    public final String toString() {
        return this.name;
    }
}
