/*
 * Runs its stored callbacks on demand.
 */
package app.message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds callbacks and runs them all, in the order added, when triggered.
 */
public class CallbackHolder {
    public final List callbacks = new ArrayList();

    public void trigger() {
        // Each element is cast to Runnable; adding a callback while this loop runs makes the
        // iterator throw.
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }
}
