/*
 * Thin wrapper over an androidx FragmentManager that offers one whole-stack clear.
 */
package app.message;

/**
 * A screen's fragments, as the directory status screen uses them.
 */
public class FragmentManager {
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentManager(androidx.fragment.app.FragmentManager manager) {
        this.fragmentManager = manager;
    }

    /** Drops every fragment transaction on the back stack. */
    public void clearBackStack() {
        // A null name with the inclusive flag pops every entry. The pop is queued rather than done
        // at once, as popBackStack is asynchronous.
        this.fragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
