/*
 * Both methods have defaults, so an implementer may override either one or neither.
 */
package app.message;

/**
 * Runs when the user follows a link or button to the next step; onAction falls back on
 * onEducationLinkClicked.
 */
public interface NavigationCallback {
    /**
     * An implementation that overrides only onEducationLinkClicked gets onAction handled too.
     */
    default void onAction() {
        onEducationLinkClicked();
    }

    default void onEducationLinkClicked() {
    }
}
