// Stand-in for Google Play services' task API call: the features it needs, the remote call that
// completes its task, and the method key.
package calls;

import features.Feature;

import java.util.function.Consumer;

import tasks.TaskImpl;

public final class TaskRequest<R> {
    public final Feature[] features;
    public final Consumer<TaskImpl<R>> remoteCall;
    public final int methodKey;

    private TaskRequest(Builder<R> builder) {
        this.features = builder.features;
        this.remoteCall = builder.remoteCall;
        this.methodKey = builder.methodKey;
    }

    public static final class Builder<R> {
        public Feature[] features;
        public Consumer<TaskImpl<R>> remoteCall;
        public int methodKey;

        /**
         * Unlike Play services, build() here does not require a remote call to be set.
         */
        public TaskRequest<R> build() {
            return new TaskRequest<>(this);
        }
    }
}
