/*
 * When the search action view collapses, clears the fragment's search filter and reapplies
 * filtering so the full list returns; expansion is always allowed.
 */
package app.message;

import android.view.MenuItem;

import com.whatsapp.contact.picker.ContactPickerFragment;

public class ContactPickerSearchListener implements MenuItem.OnActionExpandListener {
    public final ContactPickerFragment fragment;

    public ContactPickerSearchListener(final ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemActionCollapse(final MenuItem item) {
        // The filter is nulled before applyFilter so that the refresh runs with no query.
        fragment.searchFilter = null;
        fragment.applyFilter();
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(final MenuItem item) {
        return true;
    }

}
