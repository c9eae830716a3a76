/*
 * Only keeps the four objects it is given in final fields for others to read. It has no behaviour
 * of its own, and the two LazyValue fields differ only by their position in the constructor.
 */
package app.message;

/**
 * The app's timed view helper, made by the component graph from the objects that it is given.
 */
public class TimedViewHelper {
    public final CrashLogs crashLogs;
    public final ClockProvider clockProvider;
    public final LazyValue lazyValue;
    public final LazyValue lazyValue2;

    public TimedViewHelper(CrashLogs crashLogs, ClockProvider clockProvider, LazyValue lazyValue, LazyValue lazyValue2) {
        this.crashLogs = crashLogs;
        this.clockProvider = clockProvider;
        this.lazyValue = lazyValue;
        this.lazyValue2 = lazyValue2;
    }
}
