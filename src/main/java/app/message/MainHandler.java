/*
 * One per process; it keeps the photo loads that were posted to handlerHolder's handler and not
 * yet run, so that loads for a given request path can be taken off the handler's queue before they
 * run.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows profile photos on the main thread (handlerHolder's handler), and cancels the loads still
 * waiting for a jid whose photo went.
 */
public class MainHandler {
    public static volatile MainHandler instance;

    public final GlobalUi handlerHolder;
    public final PhotoStore photoStore;
    /**
     * cancelPending reads and changes this list under the instance's lock.
     */
    public final List<PhotoLoadRunnable> pending = new ArrayList<>();

    public MainHandler(GlobalUi handlerHolder, PhotoStore photoStore) {
        this.handlerHolder = handlerHolder;
        this.photoStore = photoStore;
    }

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new MainHandler(GlobalUi.getInstance(), PhotoStore.getInstance());
                }
            }
        }
        return instance;
    }

    public synchronized void cancelPending(String path) {
        // Iterates over a copy so that removing from pending inside the loop cannot throw
        // ConcurrentModificationException; every load with a matching path is cancelled, not just
        // the first.
        for (PhotoLoadRunnable load : new ArrayList<>(this.pending)) {
            if (load.request.path.equals(path)) {
                // removeCallbacks drops the runnable from the handler's queue; a load that is
                // already running or has finished is unaffected.
                this.handlerHolder.handler.removeCallbacks(load);
                this.pending.remove(load);
            }
        }
    }
}
