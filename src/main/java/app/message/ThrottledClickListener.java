/*
 * Subclasses override onThrottledClick; onClick forwards a click only when at least a second has
 * passed on the elapsed-realtime clock.
 */
package app.message;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes on a click only when the one before it was at least MIN_INTERVAL_MS earlier, so a double
 * tap does not act twice.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL_MS = 1000;

    public long lastClickTime;

    public void onThrottledClick(View view) {
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no click yet. With clicks at 5000, 5600 and 6100 ms, the
        // second is dropped without moving the timer, so the third passes.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onThrottledClick(view);
    }
}
