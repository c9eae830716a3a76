/*
 * Holds the future of a load. cancel passes false, so a task already running is not interrupted,
 * only marked cancelled.
 */
package app.message;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A load under way, which can be cancelled; its listeners run when it ends.
 */
public class PendingResult {
    public final ListenableFuture listenable;

    public PendingResult(ListenableFuture listenable) {
        this.listenable = listenable;
    }

    public void cancel() {
        listenable.cancel(false);
    }
}
