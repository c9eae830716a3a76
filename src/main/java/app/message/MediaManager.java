/*
 * Lazily builds a single process-wide MediaManager on the first getInstance call, wiring it to the
 * shared AppContext, ExternalDir, NativeMediaHandler and ExternalFileValidator.
 */
package app.message;

import com.whatsapp.NativeMediaHandler;

public class MediaManager extends MediaManagerBase {
    /**
     * volatile so that the unlocked first check in getInstance sees a fully constructed object
     * once another thread has published it.
     */
    public static volatile MediaManager instance;

    public MediaManager(AppContext waContext, ExternalDir externalDir, NativeMediaHandler nativeMediaHandler, ExternalFileValidator externalFileValidator) {
        super(waContext, externalDir, nativeMediaHandler, externalFileValidator);
    }

    public static MediaManager getInstance() {
        if (instance == null) {
            synchronized (MediaManager.class) {
                if (instance == null) {
                    // AppContext.instance is read here without a check, so it must already be set
                    // when getInstance first runs.
                    AppContext appContext = AppContext.instance;
                    ExternalDir externalDir = ExternalDir.getInstance();
                    // Creates the shared NativeMediaHandler the same way, locking on its class, if
                    // nothing has created it yet.
                    if (NativeMediaHandler.instance == null) {
                        synchronized (NativeMediaHandler.class) {
                            if (NativeMediaHandler.instance == null) {
                                NativeMediaHandler.instance = new NativeMediaHandler(appContext);
                            }
                        }
                    }
                    NativeMediaHandler nativeMediaHandler2 = NativeMediaHandler.instance;
                    ExternalFileValidator externalFileValidator = ExternalFileValidator.getInstance();
                    instance = new MediaManager(appContext, externalDir, nativeMediaHandler2, externalFileValidator);
                }
            }
        }
        return instance;
    }
}
