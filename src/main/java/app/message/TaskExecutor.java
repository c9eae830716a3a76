package app.message;

import android.os.AsyncTask;

/**
 * Runs background tasks on the shared pool, several at once.
 */
public class TaskExecutor {
    public void execute(BackgroundTask task, Object... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
