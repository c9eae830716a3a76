/*
 * Gives the current time in milliseconds through one lazily made instance. Because instance is a
 * public field, another TimeSource can be put in its place.
 */
package app.message;

/**
 * The wall clock.
 */
public class TimeSource {
    public static volatile TimeSource instance;

    public static TimeSource getInstance() {
        if (instance == null) {
            synchronized (TimeSource.class) {
                if (instance == null) {
                    instance = new TimeSource();
                }
            }
        }
        return instance;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
