package app.message;

import com.whatsapp.util.Log;

/**
 * Records timed events (event, stage, elapsed milliseconds, detail) to the log.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    /**
     * For example, event 3, stage 1, 250 ms and no detail logs analytics/3/1 250ms; a detail adds
     * a space and its text.
     */
    public void logEvent(int event, int stage, long elapsedMillis, String detail) {
        Log.i("analytics/" + event + "/" + stage + " " + elapsedMillis + "ms" + (detail == null ? "" : " " + detail));
    }
}
