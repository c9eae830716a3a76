/*
 * Contract for components that apply style values keyed by an integer style id.
 */
package app.message;

/**
 * Applies one style value, by its style id, to a component; true when it takes it alone.
 */
public interface StyleApplier {
    boolean applyStyle(int styleId, Object value);
}
