/*
 * Holds the collaborators that every media manager subclass shares: the app context, the external
 * media folder, the native media handler and the validator for outside files. The constructor sets
 * each one once. The fields are final, so subclasses can read them but never replace them.
 */
package app.message;

import com.whatsapp.NativeMediaHandler;

/**
 * Root of the media manager: the app's context, its external media folder, the native media code
 * and the check of files taken from outside.
 */
public abstract class MediaManagerBase {
    public final AppContext appContext;
    public final ExternalDir externalDir;
    public final NativeMediaHandler nativeMediaHandler;
    public final ExternalFileValidator externalFileValidator;

    public MediaManagerBase(AppContext appContext, ExternalDir externalDir, NativeMediaHandler nativeMediaHandler,
            ExternalFileValidator externalFileValidator) {
        this.appContext = appContext;
        this.externalDir = externalDir;
        this.nativeMediaHandler = nativeMediaHandler;
        this.externalFileValidator = externalFileValidator;
    }
}
