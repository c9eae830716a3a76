/*
 * Keeps listeners paired with optional executors and remembers the last dispatched value, both
 * under one lock. dispatch stores the value and notifies a snapshot of the listeners, and add
 * replays the stored value to a new listener, so subscribing after completion still delivers the
 * result. Callbacks run outside the lock, inline when the executor is null.
 */
package app.message;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class ObserverList implements ResultListener {
    public final Object lock = new Object();
    public final List observers = new ArrayList();
    public Object value;

    @Override // X.ResultListener
    public void onResult(Object obj) {
        dispatch(obj);
    }

    public Object getValue() {
        Object obj;
        synchronized (this.lock) {
            obj = this.value;
        }
        return obj;
    }

    public void clear() {
        synchronized (this.lock) {
            this.observers.clear();
        }
    }

    public void remove(ResultListener observer) {
        Iterator it;
        synchronized (this.lock) {
            it = this.observers.iterator();
            while (it.hasNext()) {
                // Matches with equals, so every entry equal to the listener is removed, including
                // duplicates left by repeated add calls.
                if (((ResultListener) ((Pair) it.next()).first).equals(observer)) {
                    it.remove();
                }
            }
        }
    }

    public void add(ResultListener observer, Executor executor) {
        Object obj;
        synchronized (this.lock) {
            obj = this.value;
            this.observers.add(Pair.create(observer, executor));
        }
        // A null value counts as nothing dispatched yet, so a dispatched null is never replayed to
        // late listeners.
        if (obj != null) {
            if (executor == null) {
                observer.onResult(obj);
            } else {
                executor.execute(() -> observer.onResult(obj));
            }
        }
    }

    public void dispatch(Object obj) {
        List arrayList;
        synchronized (this.lock) {
            this.value = obj;
            // Copying under the lock lets listeners add or remove entries during callbacks without
            // a ConcurrentModificationException.
            arrayList = new ArrayList(this.observers);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            ResultListener observer = (ResultListener) pair.first;
            Executor executor = (Executor) pair.second;
            if (executor == null) {
                observer.onResult(obj);
            } else {
                executor.execute(() -> observer.onResult(obj));
            }
        }
    }
}
