/*
 * Hides the soft keyboard through the PhoneContactsSelector's imeUtils when its contact list
 * starts to scroll from rest; onScroll is left empty.
 */
package app.message;

import android.widget.AbsListView;

import com.whatsapp.contact.picker.PhoneContactsSelector;

public class PhoneScrollListener implements AbsListView.OnScrollListener {
    public final PhoneContactsSelector owner;
    public int lastScrollState;

    public PhoneScrollListener(final PhoneContactsSelector owner) {
        this.owner = owner;
        lastScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
            final int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        // Only leaving idle triggers the hide, so later state changes within the same gesture do
        // not repeat it; the field starts at idle so the first scroll counts.
        if (lastScrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && scrollState != lastScrollState) {
            ((WaActivity)owner).imeUtils.hideSoftInput(view);
        }
        lastScrollState = scrollState;
    }

}
