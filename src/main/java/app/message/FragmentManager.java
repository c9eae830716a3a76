package app.message;

/**
 * A screen's fragment manager, as the directory status screen uses it.
 */
public class FragmentManager {
    public final androidx.fragment.app.FragmentManager manager;

    public FragmentManager(androidx.fragment.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Drops every fragment transaction on the back stack. */
    public void clearBackStack() {
        this.manager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
