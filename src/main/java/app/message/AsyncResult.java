/*
 * Holds a one-shot outcome: complete or completeExceptionally marks it done once and passes the
 * value or throwable to the matching ObserverList, which keeps it for listeners added later.
 */
package app.message;

import com.whatsapp.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncResult implements ResultListener {
    public final AtomicBoolean completed = new AtomicBoolean(false);
    public final ObserverList failureObservers = new ObserverList();
    public final ObserverList successObservers = new ObserverList();

    @Override
    public final void onResult(Object obj) {
        complete(obj);
    }

    public final void complete(Object obj) {
        // compareAndSet lets only the first of complete or completeExceptionally dispatch; any
        // later call from any thread is ignored.
        if (this.completed.compareAndSet(false, true)) {
            this.successObservers.dispatch(obj);
        }
    }

    public final void completeExceptionally(Throwable th) {
        if (this.completed.compareAndSet(false, true)) {
            this.failureObservers.dispatch(th);
        }
    }

    public void unsubscribe() {
        this.successObservers.clear();
        this.failureObservers.clear();
        if (!this.completed.get()) {
            Log.w("asyncfuture/unsubscribe called before completion, possibly not intended", new Throwable());
        }
    }
}
