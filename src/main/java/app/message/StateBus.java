/*
 * Keeps the latest value in a volatile field and passes each new one to every observer, which must
 * be a Consumer. post is the same as setValue, so observers run on the caller's thread.
 */
package app.message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A value that observers watch: each new value is kept and handed to every observer.
 */
public class StateBus {
    public final List observers = new CopyOnWriteArrayList();
    public volatile Object value;

    public StateBus() {
    }

    public StateBus(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
        // The copy-on-write list lets observers be added or removed while this loop runs. The
        // value is stored first, so an observer calling getValue sees the new one.
        for (Object observer : this.observers) {
            ((Consumer) observer).accept(value);
        }
    }

    public void post(Object value) {
        setValue(value);
    }
}
