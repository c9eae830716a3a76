/*
 * Adds an execute entry point that takes the executor explicitly and forwards it to
 * BackgroundTask's executeOnExecutor.
 */
package app.message;

import java.util.concurrent.Executor;

/**
 * A task that works in the background and hands its result to the UI thread.
 */
public abstract class ActionModeHelper extends BackgroundTask {
    /** Runs doInBackground with the parameters (their array as given) on the executor. */
    public void execute(Executor executor, Object[] params) {
        executeOnExecutor(executor, params);
    }
}
