/*
 * Holds a controller with a single update method, fixed at construction.
 */
package app.message;

/**
 * Owns a controller whose update can be posted for later.
 */
public class DelegateOwner {
    public final Controller controller;

    public DelegateOwner(Controller controller) {
        this.controller = controller;
    }

    public interface Controller {
        void update();
    }
}
