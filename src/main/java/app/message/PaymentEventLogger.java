/*
 * Writes one info line per call under the "payments" log tag.
 */
package app.message;

import android.util.Log;

/**
 * Logs what the user does on the payment screens: the action, the event, the screen.
 */
public class PaymentEventLogger {
    public void logEvent(int action, Integer event, String screen, String extra) {
        // A null extra is left off the line. A null event prints as "null", because the Integer is
        // concatenated.
        Log.i("payments", "action=" + action + " event=" + event + " screen=" + screen + (extra == null ? "" : " " + extra));
    }
}
