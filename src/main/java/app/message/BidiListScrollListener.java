/*
 * Hides the soft keyboard for a BidiContactListView as soon as its list starts scrolling from
 * rest; onScroll does nothing.
 */
package app.message;

import android.widget.AbsListView;

import com.whatsapp.contact.picker.BidiContactListView;

public class BidiListScrollListener implements AbsListView.OnScrollListener {
    public final BidiContactListView listView;
    public int lastScrollState;

    public BidiListScrollListener(final BidiContactListView listView) {
        this.listView = listView;
        lastScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
            final int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        // Only the move out of idle counts, so later state changes within the same gesture do not
        // hide the keyboard again; because the field starts at idle, the first scroll also
        // triggers it.
        if (lastScrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && scrollState != lastScrollState) {
            listView.imeUtils.hideSoftInput(view);
        }
        lastScrollState = scrollState;
    }

}
