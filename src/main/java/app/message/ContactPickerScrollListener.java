/*
 * Drives the fragment's pinned header from list scrolling. The header is hidden whenever the first
 * visible item is not position 0. While the top item is at position 0 and a PINNED section exists,
 * the header fades and moves with that item.
 */
package app.message;

import android.view.View;
import android.widget.AbsListView;

import com.whatsapp.contact.picker.ContactPickerFragment;

public class ContactPickerScrollListener implements AbsListView.OnScrollListener {
    public final ContactPickerFragment fragment;

    public ContactPickerScrollListener(final ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
            final int totalItemCount) {
        if (fragment.pinnedHeader != null) {
            if (firstVisibleItem != 0) {
                fragment.pinnedHeader.setVisibility(View.GONE);
            } else {
                if (fragment.sections.containsKey(SectionKeys.PINNED)) {
                    fragment.pinnedHeader.setVisibility(View.VISIBLE);
                    final View firstVisibleItemView = view.getChildAt(0);
                    if (firstVisibleItemView != null) {
                        // Alpha is the visible fraction of the first row: with height 100 and top
                        // -25 it is 75/100 = 0.75, and it falls to 0 once the row has scrolled
                        // fully off. The translation then moves the header up by the same 25.
                        fragment.pinnedHeader.setAlpha((float) (firstVisibleItemView.getTop() + firstVisibleItemView.getHeight())
                                / firstVisibleItemView.getHeight());
                        fragment.pinnedHeader.setTranslationY(firstVisibleItemView.getTop());
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }

}
