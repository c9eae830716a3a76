package app.message;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * A task that works in the background and hands its result to the UI thread.
 */
public abstract class ActionModeHelper {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract Object doInBackground(Object[] params);

    public void onPostExecute(Object result) {
    }

    /** Runs doInBackground with the parameters (their array as given) on the executor. */
    public void execute(Executor executor, Object[] params) {
        executor.execute(() -> {
            Object result = doInBackground(params);
            this.mainHandler.post(() -> onPostExecute(result));
        });
    }
}
