/*
 * Pairs one loader with its callback. run can execute on any thread, and the result then moves to
 * the main handler.
 */
package app.message;

/**
 * Makes a link's preview on the worker and hands it to the row's callback on the main thread,
 * unless the row cancelled it.
 */
public class LinkPreviewTask implements Runnable, Cancellable {
    public final TaskExecutor worker;
    public final LinkPreviewLoader loader;
    public final LinkPreviewCallback callback;
    public volatile boolean cancelled;

    public LinkPreviewTask(TaskExecutor worker, LinkPreviewLoader loader, LinkPreviewCallback callback) {
        this.worker = worker;
        this.loader = loader;
        this.callback = callback;
        // Registering itself as the loader's handle lets a row cancel the task through the loader.
        loader.handle = this;
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void run() {
        String[] preview = this.loader.load();
        GlobalUi.getInstance().mainHandler.post(() -> {
            // Cancelling only stops delivery: a load already under way still finishes, and its
            // result is dropped here.
            if (!this.cancelled) {
                this.callback.onPreview(preview);
            }
        });
    }
}
