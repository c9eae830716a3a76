/*
 * Tests two buses. ContactEventBus delivers each posted event to its subscribers in the order they
 * were added, and StateBus stores the posted value as its current value and passes it to its
 * observers.
 */
package app.message;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class EventBusTest {

    @Test
    public void postedEventsReachEverySubscriberInOrder() {
        ContactEventBus bus = new ContactEventBus();
        List<String> seen = new ArrayList<>();
        // Raw Consumer casts; each subscriber reads the event's source field, catalog_link here.
        bus.subscribers.add((Consumer) value -> seen.add("a:" + ((ContactEvent) value).source));
        bus.subscribers.add((Consumer) value -> seen.add("b:" + ((ContactEvent) value).source));
        bus.post(new ContactEvent(null, "catalog_link", null));
        assertEquals(List.of("a:catalog_link", "b:catalog_link"), seen);
    }

    @Test
    public void newValueIsKeptAndHandedToObservers() {
        // Starts at false, so post(true) has to both change getValue and notify the observer.
        StateBus state = new StateBus(false);
        List<Object> seen = new ArrayList<>();
        state.observers.add((Consumer) seen::add);
        state.post(true);
        assertEquals(true, state.getValue());
        assertEquals(List.of(true), seen);
    }
}
