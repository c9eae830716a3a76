/*
 * One shared instance. log takes a start time from SystemClock.uptimeMillis and logs the time
 * since then.
 */
package app.message;

import android.os.SystemClock;

import com.whatsapp.util.Log;

/**
 * Times the media queries and logs how long each took.
 */
public class PerfTimerFactory {
    public static final PerfTimerFactory INSTANCE = new PerfTimerFactory();

    public void log(String name, long startMillis) {
        // startMillis must come from uptimeMillis too; e.g. a start of 1000 read at 1250 logs
        // "name took 250ms".
        Log.i(name + " took " + (SystemClock.uptimeMillis() - startMillis) + "ms");
    }
}
