/*
 * Static guard for injected dependencies: it returns the value unchanged, or throws
 * NullPointerException when the value is null.
 */
package app.message;

/**
 * Refuses a null where injection hands a required object to a service.
 */
public final class InjectionChecks {
    private InjectionChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot inject a null required dependency");
        }
        return value;
    }
}
