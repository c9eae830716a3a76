/*
 * Pager base built on the manager wrapped by a PagerFragmentManager.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages no further than STARTED.
 */
package app.message;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A pager of fragment pages; only the page in view is resumed.
 */
public abstract class FragmentPagerAdapterBase extends FragmentPagerAdapter {
    public FragmentPagerAdapterBase(PagerFragmentManager fm) {
        super(fm.fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
