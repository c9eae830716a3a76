/*
 * lazy and wrap give the same caching wrapper; checkReentrant and replaceHolder run the same
 * check.
 */
package app.message;

/**
 * Wraps the graph's holders so that each object is made once, and checks the graph's
 * double-checked fields for a reentrant build.
 */
public final class LazyWrapper {
    private LazyWrapper() {
    }

    public static LazyValue lazy(LazyHolder holder) {
        // An existing LazyValue is returned as is, so wrapping twice adds no second cache layer.
        return holder instanceof LazyValue ? (LazyValue) holder : new LazyValue(holder);
    }

    public static LazyValue wrap(LazyHolder holder) {
        return lazy(holder);
    }

    /**
     * Fails when, while {@code built} was being made, a nested call already filled the field that
     * held {@code old} with another object.
     */
    public static Object checkReentrant(Object old, Object built) {
        // Passes when the field still holds the marker or already holds this very object. If a
        // nested build stored A and this build returns B, it throws.
        if (!(old instanceof UninitializedMarker) && old != built) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + old + " & " + built);
        }
        return built;
    }

    public static Object replaceHolder(Object old, Object built) {
        return checkReentrant(old, built);
    }
}
