package app.message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A screen's fragments, found by tag.
 */
public class FragmentRegistry {
    public final FragmentManager fragmentManager;

    public FragmentRegistry(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public Fragment findByTag(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }
}
