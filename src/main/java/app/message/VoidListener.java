package app.message;

/**
 * A listener that takes no value.
 */
public interface VoidListener {
}
