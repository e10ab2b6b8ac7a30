/*
 * Drains a TaskScheduler on a worker thread. It repeatedly takes the next task while holding the
 * scheduler's lock, runs that task outside the lock, and returns once nextTask gives null. If a
 * task throws, the runner hands itself back to the backend executor before the error escapes, so
 * the queue keeps a worker.
 */
package app.task;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.J3_2;

import java.util.logging.Level;

public final class TaskRunner implements Runnable {
    public final TaskScheduler taskQueue;

    public TaskRunner(TaskScheduler taskQueue) {
        this.taskQueue = taskQueue;
    }

    @Override
    public final void run() {
        while (true) {
            TaskScheduler scheduler = this.taskQueue;
            NamedTask namedTask;
            // Only the lookup holds the lock, so other threads can schedule work while a task
            // runs.
            synchronized (scheduler) {
                namedTask = scheduler.nextTask();
            }
            if (namedTask == null) {
                return;
            }
            TaskQueue queue = namedTask.queue;
            CO.k(queue);
            TaskScheduler owner = this.taskQueue;
            boolean isLoggable = TaskScheduler.logger.isLoggable(Level.FINE);
            // startNanos keeps its -1 unless FINE logging is enabled, and it is read only under
            // that same flag.
            long startNanos = -1;
            if (isLoggable) {
                queue.scheduler.backend.getClass();
                startNanos = System.nanoTime();
                J3_2.a(namedTask, queue, "starting");
            }
            try {
                TaskScheduler.runTask(owner, namedTask);
            } catch (Throwable th) {
                try {
                    TaskBackend backend = owner.backend;
                    backend.getClass();
                    // The same runnable is handed to the backend executor before the throwable
                    // propagates and ends this loop, so the tasks still waiting get a new worker.
                    backend.executor.execute(this);
                    throw th;
                } finally {
                    // This sits in finally so the failure report under FINE logging still runs if
                    // the resubmission itself throws.
                    if (isLoggable) {
                        queue.scheduler.backend.getClass();
                        J3_2.a(namedTask, queue, CO.G(J3_2.g(System.nanoTime() - startNanos), "failed a run in "));
                    }
                }
            }
            if (isLoggable) {
                queue.scheduler.backend.getClass();
                J3_2.a(namedTask, queue, CO.G(J3_2.g(System.nanoTime() - startNanos), "finished run in "));
            }
        }
    }
}
