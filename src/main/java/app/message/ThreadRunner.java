/*
 * One lazily made ThreadRunner shared by every getter: getRunnerMain builds it with double-checked
 * locking, and the Io, Background and Serial getters just return that same object, so all four
 * give one instance.
 */
package app.message;

/**
 * The app's thread runner, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ThreadRunner {
    public static volatile ThreadRunner instance;

    public static ThreadRunner getRunnerMain() {
        if (instance == null) {
            synchronized (ThreadRunner.class) {
                if (instance == null) {
                    instance = new ThreadRunner();
                }
            }
        }
        return instance;
    }

    public static ThreadRunner getRunnerIo() {
        return getRunnerMain();
    }

    public static ThreadRunner getRunnerBackground() {
        return getRunnerMain();
    }

    public static ThreadRunner getRunnerSerial() {
        return getRunnerMain();
    }
}
