/*
 * Ties a FutureTask's completion to its owning future's latch.
 */
package app.message;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The task behind a BaseAsyncFuture; once it is done (finished, failed or cancelled) it releases
 * the future's latch.
 */
public class AsyncFutureTask extends FutureTask {
    public final BaseAsyncFuture owner;

    public AsyncFutureTask(BaseAsyncFuture owner, Callable callable) {
        super(callable);
        this.owner = owner;
    }

    @Override
    protected void done() {
        this.owner.doneLatch.countDown();
    }
}
