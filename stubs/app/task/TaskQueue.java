// Stand-in for OkHttp's internal TaskQueue (OkHttp's task classes are internal, and the app's NamedTask copy
// is not OkHttp's Task): a named queue of tasks of one scheduler.
package app.task;

public final class TaskQueue {
    public final TaskScheduler scheduler;
    public final String name;

    public TaskQueue(TaskScheduler scheduler, String name) {
        this.scheduler = scheduler;
        this.name = name;
    }
}
