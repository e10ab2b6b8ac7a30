package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import responses.TaskResponse;

public final class TaskResultHandler implements TaskResultListener {
    public final TaskCompletionSource completionSource;

    public TaskResultHandler(TaskCompletionSource source) {
        this.completionSource = source;
    }

    @Override
    public boolean onResult(TaskResponse response) {
        int code = response.status;
        // Only statuses 3, 4 and 5 complete the source, with the response value; any other status
        // leaves it pending and returns false.
        if (code == 3 || code == 4 || code == 5) {
            completionSource.trySetResult(response.value);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFailure(Exception exception) {
        return false;
    }
}
