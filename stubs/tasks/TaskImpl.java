// Stand-in for Google Play services' task: completes once, with a result or an exception; a
// listener added after completion still hears it.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class TaskImpl<R> extends Task<R> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private R result;
    private Exception exception;

    public TaskImpl<R> addOnSuccessListener(Executor executor, Consumer<? super R> listener) {
        return whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.accept(result));
            }
        });
    }

    /**
     * Runs the listener on the completing thread, not on the main thread as Play services does.
     */
    public TaskImpl<R> addOnFailureListener(Consumer<Exception> listener) {
        return whenComplete(() -> {
            if (exception != null) {
                listener.accept(exception);
            }
        });
    }

    public void setResult(R result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private TaskImpl<R> whenComplete(Runnable action) {
        if (complete) {
            action.run();
        } else {
            pending.add(action);
        }
        return this;
    }

    /**
     * Completing a second time here overwrites the result, while the real task throws
     * IllegalStateException.
     */
    private void complete(R result, Exception exception) {
        this.complete = true;
        this.result = result;
        this.exception = exception;
        for (Runnable action : pending) {
            action.run();
        }
        pending.clear();
    }
}
