/*
 * Checks that a walk over a ListenerSet's entries survives a listener removing itself while the
 * walk runs. Three adds, with first added again after second, give a walk that runs first once and
 * then second. Afterwards one listener remains.
 */
package app.message;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class ListenerSetTest {

    @Test
    public void listenerMayRemoveItselfWhileTheSetIsWalked() {
        ListenerSet set = new ListenerSet();
        List<String> called = new ArrayList<>();
        Runnable first = new Runnable() {
            @Override
            public void run() {
                called.add("first");
                set.listeners.remove(this);
            }
        };
        set.listeners.add(first);
        set.listeners.add((Runnable) () -> called.add("second"));
        set.listeners.add(first);

        // The walk goes through entries, cast to SafeIterator, while run changes listeners
        // underneath it.
        Iterator iterator = set.entries.iterator();
        while (((SafeIterator) iterator).hasNext()) {
            ((Runnable) iterator.next()).run();
        }

        assertEquals(List.of("first", "second"), called);
        assertEquals(1, set.listeners.size());
    }
}
