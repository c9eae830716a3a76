/*
 * Backs a pager with two parallel lists, fragments and titles, read at the same position; the page
 * count follows the fragments list, so each fragment added needs a title at the same index or
 * getPageTitle fails for that page.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends FragmentPagerAdapterBase {
    public final List fragments;
    public final List titles;

    public GalleryPagerAdapter(final PagerFragmentManager fm) {
        super(fm);
        fragments = new ArrayList();
        titles = new ArrayList();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return (CharSequence)this.titles.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public PickerHost getItem(final int position) {
        return (PickerHost) this.fragments.get(position);
    }
}
