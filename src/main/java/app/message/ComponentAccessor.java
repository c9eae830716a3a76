/*
 * One static lookup with no state.
 */
package app.message;

import android.content.Context;

/**
 * Finds the app's component from any of its contexts, as the type the caller asks for.
 */
public final class ComponentAccessor {
    private ComponentAccessor() {
    }

    /**
     * Class.cast throws ClassCastException when the component is not of the requested type.
     */
    public static Object get(Context context, Class type) {
        return type.cast(AppComponentImpl.of(context));
    }
}
