/*
 * Implementations decide in shouldUpdate from both models and both values; bind and unbind get the
 * same old and new value pair, so either can act on just what changed.
 */
package app.message;

import android.content.Context;

/**
 * Binds a component's behaviour to its view: bind when mounted, unbind when unmounted, and
 * shouldUpdate tells whether new values need a rebind.
 */
public interface ViewBinder {
    void bind(Context context, Object view, Object oldValue, Object newValue);

    void unbind(Context context, Object view, Object oldValue, Object newValue);

    boolean shouldUpdate(Object oldModel, Object newModel, Object oldValue, Object newValue);
}
