/*
 * Static helpers only; the private constructor blocks instances.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

/**
 * Small helpers of the services: log lines and service starts.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Starts the service of this class with the action. */
    public static void startServiceWithAction(String action, ServiceStarter starter, Context context, Class service) {
        // The intent names the service class explicitly and carries the action, and the starter
        // does the actual start.
        starter.startService(context, new Intent(context, service).setAction(action));
    }

    /**
     * Plain concatenation: concat("count=", 3) gives "count=3".
     */
    public static String concat(String text, int value) {
        return text + value;
    }
}
