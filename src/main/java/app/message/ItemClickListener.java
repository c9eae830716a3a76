/*
 * In a PhoneContactsSelector list, toggles selection of the PhoneContact stored in the tag of the
 * clicked row's selection_check view.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import com.Business5.R;
import com.whatsapp.contact.picker.PhoneContactsSelector;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final PhoneContactsSelector selector;

    public ItemClickListener(PhoneContactsSelector selector) {
        this.selector = selector;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PhoneContactsSelector selector = this.selector;
        View selector_check = view.findViewById(R.id.selection_check);
        
        // Rows without a selection_check view are ignored; the tag must hold a PhoneContact, or
        // the cast fails.
        if (selector_check != null) {
            selector.toggleContact((PhoneContact)selector_check.getTag());
        }
    }
}
