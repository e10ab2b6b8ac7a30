// Stand-in for OkHttp's internal TaskRunner (OkHttp's task classes are internal, and the app's NamedTask copy
// is not OkHttp's Task): hands out the tasks that are due and runs them, again after the delay they ask for.
package app.task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public final class TaskScheduler {
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());
    public final TaskBackend backend;
    public final List<NamedTask> ready = new ArrayList<>();

    public TaskScheduler(TaskBackend backend) {
        this.backend = backend;
    }

    /** The first ready task that is due, taken off the list; null when none is. Called under this lock. */
    public NamedTask nextTask() {
        long now = System.nanoTime();
        for (Iterator<NamedTask> it = ready.iterator(); it.hasNext(); ) {
            NamedTask task = it.next();
            if (task.nextExecuteAt <= now) {
                it.remove();
                return task;
            }
        }
        return null;
    }

    /** Runs the task once; a result other than -1 is the delay in nanoseconds before it runs again. */
    public static void runTask(TaskScheduler scheduler, NamedTask task) {
        long delay = task.execute();
        if (delay != -1L) {
            synchronized (scheduler) {
                task.nextExecuteAt = System.nanoTime() + delay;
                scheduler.ready.add(task);
            }
        }
    }
}
