/*
 * A pager adapter that gives one MediaComposerFragment per uri, in list order. It keeps a map from
 * position to fragment for the pages that currently exist, so callers can reach a live page
 * through getFragment.
 */
package app.message;

import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.whatsapp.mediacomposer.MediaComposerFragment;

import java.util.List;

/**
 * The media composer's pages, one fragment per picked item.
 */
public class MediaComposerPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Uri> uris;
    public final SparseArray<MediaComposerFragment> fragments = new SparseArray<>();

    public MediaComposerPagerAdapter(FragmentManager fm, List<Uri> uris) {
        // With this behavior only the current page is resumed; the neighbouring pages go no
        // further than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.uris = uris;
    }

    public Uri getItemAt(int position) {
        return this.uris.get(position);
    }

    /** The page's fragment while it is created, else null. */
    public MediaComposerFragment getFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it has no saved fragment for the position, so new
        // fragments come from here.
        return MediaComposerFragment.newInstance(getItemAt(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MediaComposerFragment fragment = (MediaComposerFragment) super.instantiateItem(container, position);
        // The fragment is recorded here rather than in getItem because a fragment restored from
        // saved state never passes through getItem.
        this.fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the superclass tears the fragment down, so getFragment stops
        // returning it from that point.
        this.fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The page count follows the uri list, so a change to that list must be reported to the
        // pager.
        return this.uris.size();
    }
}
