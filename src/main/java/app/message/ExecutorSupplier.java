/*
 * Sends plain runnables and AsyncTasks to one ExecutorService.
 */
package app.message;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * The app's background workers: runs each task on a shared pool of threads.
 */
public class ExecutorSupplier implements Executor {
    public final ExecutorService pool;
    /**
     * The object itself, so code that reads executor still routes its work into the pool.
     */
    public final Executor executor = this;

    public ExecutorSupplier(ExecutorService pool) {
        this.pool = pool;
    }

    @Override
    public void execute(Runnable runnable) {
        this.pool.execute(runnable);
    }

    /** Runs the background task on the pool. */
    @SafeVarargs
    public final <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        // executeOnExecutor with the pool lets tasks run side by side, instead of one by one on
        // AsyncTask's default serial executor.
        task.executeOnExecutor(pool, params);
    }
}
