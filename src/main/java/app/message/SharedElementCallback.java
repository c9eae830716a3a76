package app.message;

/**
 * Maps the views of a screen's shared-element transition.
 */
public abstract class SharedElementCallback extends android.app.SharedElementCallback {
}
