/*
 * Runs a BackgroundTask on the executor chosen at construction. The no-argument constructor uses
 * AsyncTask's shared thread pool, so tasks may run in parallel rather than one after another;
 * params pass straight to executeOnExecutor.
 */
package app.message;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Runs background tasks on an executor, by default the shared pool, several at once.
 */
public class TaskExecutor {
    public final Executor executor;

    public TaskExecutor() {
        this(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public void execute(BackgroundTask task, Object... params) {
        task.executeOnExecutor(this.executor, params);
    }
}
