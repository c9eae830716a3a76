/*
 * Holds one process-wide instance. getInstance tests the volatile field, then tests it again under
 * the class lock, so concurrent first callers share one object.
 */
package app.message;

/**
 * The app's preferences, as the text formatting of messages reads them.
 */
public class SharedPreferencesFactory {
    public static volatile SharedPreferencesFactory instance;

    public static SharedPreferencesFactory getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesFactory.class) {
                if (instance == null) {
                    instance = new SharedPreferencesFactory();
                }
            }
        }
        return instance;
    }
}
