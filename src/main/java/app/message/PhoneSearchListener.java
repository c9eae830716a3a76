/*
 * When the search action collapses, clears the selector's search filter and runs the static
 * applyFilter on it again so the unfiltered list shows; expansion is always allowed.
 */
package app.message;

import android.view.MenuItem;

import com.whatsapp.contact.picker.PhoneContactsSelector;

public class PhoneSearchListener implements MenuItem.OnActionExpandListener {
    public final PhoneContactsSelector owner;

    public PhoneSearchListener(final PhoneContactsSelector owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemActionCollapse(final MenuItem item) {
        owner.searchFilter = null;
        PhoneContactsSelector.applyFilter(owner);
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(final MenuItem item) {
        return true;
    }

}
