package app.message;

/**
 * A screen's fragments, as the directory status screen uses them.
 */
public class FragmentManager extends FragmentRegistry {
    public FragmentManager(androidx.fragment.app.FragmentManager manager) {
        super(manager);
    }

    /** Drops every fragment transaction on the back stack. */
    public void clearBackStack() {
        this.fragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
