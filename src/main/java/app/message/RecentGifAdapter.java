/*
 * Adds a task executor, built from the supplier when the adapter is made, to the base GIF adapter,
 * along with a field for the background load task.
 */
package app.message;

import java.util.ArrayList;

/**
 * The recent page's GIFs, loaded by a background task.
 */
public class RecentGifAdapter extends GifAdapterBase {
    public final TaskExecutor workers;
    public BackgroundTask loadTask;

    public RecentGifAdapter(ArrayList gifs, GifCache gifCache, ExecutorSupplier executorSupplier, SelectionListener selectionListener, int previewSize) {
        super(gifs, gifCache, selectionListener, previewSize);
        this.workers = new TaskExecutor(executorSupplier);
    }
}
