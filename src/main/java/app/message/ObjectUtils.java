/*
 * areEqual treats two nulls as equal and a single null as unequal.
 */
package app.message;

import java.util.Objects;

/**
 * Null-safe object helpers.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
