/*
 * Checks ThrottledClickListener over three clicks. The first click reaches onThrottledClick, and a
 * second one at the same clock time is dropped. After Robolectric's system clock moves forward by
 * exactly MIN_INTERVAL_MS, a click passes again.
 */
package app.message;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThrottledClickListenerTest {
    /**
     * Counted by the anonymous listener. It is a field because a local would have to be
     * effectively final to be changed from inside it.
     */
    int clicks;

    @Test
    public void aSecondClickWithinTheIntervalIsDropped() {
        ThrottledClickListener listener = new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                clicks++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, clicks);
        ShadowSystemClock.advanceBy(Duration.ofMillis(ThrottledClickListener.MIN_INTERVAL_MS));
        listener.onClick(view);
        assertEquals(2, clicks);
    }
}
