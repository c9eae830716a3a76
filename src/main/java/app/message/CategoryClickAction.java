/*
 * Forwards a tap to the controller's listener, read when the tap runs.
 */
package app.message;

/**
 * A tap on the category view: asks the controller's listener to edit the categories.
 */
public class CategoryClickAction implements Runnable {
    public final CategoryViewController controller;

    public CategoryClickAction(CategoryViewController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // With no listener set, the tap does nothing.
        if (controller.listener != null) {
            controller.listener.onEditCategories();
        }
    }
}
