// Stand-in for OkHttp's internal TaskRunner.RealBackend: the executor that the task runners run on.
package app.task;

import java.util.concurrent.Executor;

public final class TaskBackend {
    public final Executor executor;

    public TaskBackend(Executor executor) {
        this.executor = executor;
    }
}
