/*
 * Runs a subclass's computeResult inside a FutureTask and turns its outcome into an AsyncResult
 * completion. A returned value goes to success observers, while a thrown exception or a
 * cancellation goes to failure observers. A caller runs it on some thread through run and may call
 * cancel at any time.
 */
package app.message;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class BaseAsyncFuture extends AsyncResult implements Cancellable, Runnable {
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public final ObserverList observers = new ObserverList();
    /**
     * The method reference calls the subclass override only when the task runs, so fields the
     * subclass sets in its constructor are ready by then.
     */
    public final FutureTask task = new AsyncFutureTask(this, (Callable) this::computeResult);

    public abstract Object computeResult()
    throws LookupException, FileNotFoundException;

    @Override // X.AsyncResult
    public void unsubscribe() {
        super.unsubscribe();
        this.observers.clear();
    }

    public void checkNotCancelled() {
        if (this.task.isCancelled()) {
            throw new CancellationException();
        }
    }

    @Override // X.Cancellable
    public void cancel() {
        this.task.cancel(true);
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.task.run();
        } finally {
            try {
                // Clear the interrupt flag while waiting on the latch and restore it afterwards
                boolean interrupted = Thread.interrupted();
                // Clearing the flag first keeps await from throwing at once when cancel(true) has
                // interrupted this thread.
                this.doneLatch.await();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                complete(this.task.get());
            } catch (InterruptedException | CancellationException e) {
                completeExceptionally(e);
            } catch (ExecutionException e2) {
                // Unwraps the exception computeResult threw, so failure observers get it rather
                // than the ExecutionException wrapper.
                completeExceptionally(e2.getCause());
            }
        }
    }
}
