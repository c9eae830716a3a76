/*
 * Injects its members on the first onCreate(), before the parent's onCreate runs.
 */
package app.message;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class WaBaseFgService extends BaseService {
    public boolean injected;
    public ForegroundNotifier foregroundNotifier;

    @Override
    public void onCreate() {
        // The flag is set before injecting, so a repeated onCreate on the same service never
        // injects twice.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectWaBaseFgService(this);
        }
        super.onCreate();
    }
}
