package app.message;

import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;

/**
 * The app's background workers, which also run the screens' background tasks.
 */
public class WaWorkers extends ExecutorSupplier {
    public WaWorkers(ExecutorService pool) {
        super(pool);
    }

    @SafeVarargs
    public final <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(pool, params);
    }
}
