package app.message;

/**
 * A screen that view bindings belong to.
 */
public interface BindingHost {
}
