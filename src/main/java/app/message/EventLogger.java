package app.message;

import com.whatsapp.util.Log;

/**
 * Logs the app's usage events to its log.
 */
public class EventLogger {
    public static volatile EventLogger instance;

    public static EventLogger getInstance() {
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger();
                }
            }
        }
        return instance;
    }

    /** Logs the event; the sampling and the send-now flag don't apply to the log. */
    public void logEvent(Object event, Object sampling, boolean sendNow) {
        Log.i("event/" + event);
    }
}
