/*
 * Stores a value and pushes each new one synchronously to the registered observers, on the calling
 * thread.
 */
package app.message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value that tells each of its observers every new value.
 */
public class ObservableData {
    /**
     * The copy-on-write list lets an observer add or remove observers during notification without
     * breaking the loop.
     */
    public final List observers = new CopyOnWriteArrayList();
    public Object value;

    public void addObserver(ValueObserver observer) {
        this.observers.add(observer);
    }

    public void removeObserver(ValueObserver observer) {
        this.observers.remove(observer);
    }

    public void setValue(Object value) {
        this.value = value;
        for (Object observer : this.observers) {
            ((ValueObserver) observer).onChanged(value);
        }
    }
}
