/*
 * Immutable value holding one weekday's hours entry, with a toString for logs.
 */
package app.message;

/**
 * One day's entry of a business's hours: the weekday (a Calendar day), the mode (0 for specific
 * hours) and, for specific hours, the opening and closing minute of the day.
 */
public class DayConfig {
    /**
     * Boxed from the int constructor argument, so it is never null.
     */
    public final Integer dayOfWeek;
    public final int mode;
    /**
     * Minute of the day; for example, 9:30 is 570.
     */
    public final Integer openTime;
    public final Integer closeTime;

    public DayConfig(int dayOfWeek, int mode, Integer openTime, Integer closeTime) {
        this.dayOfWeek = dayOfWeek;
        this.mode = mode;
        this.openTime = openTime;
        this.closeTime = closeTime;
    }

    @Override
    public String toString() {
        return "DayConfig{day=" + dayOfWeek + ", mode=" + mode + ", open=" + openTime + ", close=" + closeTime + "}";
    }
}
