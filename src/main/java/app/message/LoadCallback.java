/*
 * A one-method callback that receives the loaded stream, a name and an exception.
 */
package app.message;

import java.io.InputStream;

/**
 * Takes a screen's layout as it was loaded, or the error that stopped it.
 */
public interface LoadCallback {
    void onComplete(InputStream stream, String name, Exception error);
}
