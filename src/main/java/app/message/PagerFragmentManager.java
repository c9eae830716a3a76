/*
 * Thin holder for the FragmentManager a tab pager uses, set once at construction.
 */
package app.message;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment manager that a tab pager adds its pages to.
 */
public class PagerFragmentManager {
    public final FragmentManager fragmentManager;

    public PagerFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
