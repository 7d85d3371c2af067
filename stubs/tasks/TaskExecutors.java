// Stand-in for Google Play services' TaskExecutors: MAIN runs on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN = new Handler(Looper.getMainLooper())::post;

    private TaskExecutors() {
    }
}
