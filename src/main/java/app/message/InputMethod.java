/*
 * Mutable flag that records whether the screen's input method is active; it starts false until
 * setActive is called.
 */
package app.message;

/**
 * Whether the screen's input method is in use.
 */
public class InputMethod {
    public boolean active;

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
