/*
 * Shared lazy provider whose get builds a new Handler on the main Looper on every call, with no
 * caching.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerFactory implements LazyHolder {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    @Override
    public final Object get() {
        return new Handler(Looper.getMainLooper());
    }
}
