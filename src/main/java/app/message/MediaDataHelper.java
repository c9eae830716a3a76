/*
 * Only a shared instance field; nothing shown here assigns it.
 */
package app.message;

/**
 * The app's media data helper, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MediaDataHelper {
    public static volatile MediaDataHelper instance;
}
