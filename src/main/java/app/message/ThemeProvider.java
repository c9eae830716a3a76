/*
 * Process-wide singleton made lazily; the unlocked null check keeps later calls cheap, and the
 * locked recheck stops duplicate creation.
 */
package app.message;

/**
 * The app's theme provider, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ThemeProvider {
    public static volatile ThemeProvider instance;

    public static ThemeProvider getInstance() {
        if (instance == null) {
            synchronized (ThemeProvider.class) {
                if (instance == null) {
                    instance = new ThemeProvider();
                }
            }
        }
        return instance;
    }
}
