// Stand-in for Google Play services' API client: a write runs the request's remote call, which
// completes the returned task.
package api;

import calls.TaskRequest;

import tasks.Task;
import tasks.TaskImpl;

public abstract class ApiClient {
    /**
     * Runs synchronously here, unlike Play services; kind is ignored.
     */
    public <R> Task<R> doWrite(int kind, TaskRequest<R> request) {
        TaskImpl<R> task = new TaskImpl<>();
        request.remoteCall.accept(task);
        return task;
    }
}
