/*
 * Binds each phone contact to a row and reuses recycled row views. A row shows the name, a status
 * line and a check view tagged with its contact. Clicks on the row go to SelectRowClickListener,
 * which gets this adapter and the row's contact.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.components.SelectionCheckView;
import com.whatsapp.contact.picker.PhoneContactsSelector;

import java.util.List;

/**
 * The phone contacts selector's rows: name, number, whether it is on the app, and its tick.
 */
public class SelectionOwner extends ArrayAdapter<PhoneContact> {
    public final PhoneContactsSelector selector;

    public SelectionOwner(PhoneContactsSelector selector, List<PhoneContact> contacts) {
        super(selector, R.layout.phone_contact_row, contacts);
        this.selector = selector;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in.
        if (view == null) {
            view = selector.getLayoutInflater().inflate(R.layout.phone_contact_row, parent, false);
        }
        // The status line shows the on-app string when the contact has a matched contact, and the
        // raw number otherwise.
        PhoneContact contact = getItem(position);
        ((TextView) view.findViewById(R.id.chat_able_contacts_row_name)).setText(contact.name);
        ((TextView) view.findViewById(R.id.chat_able_contacts_row_status)).setText(contact.matchedContact != null
                ? selector.getString(R.string.phone_contact_on_app) : contact.number);
        SelectionCheckView check = (SelectionCheckView) view.findViewById(R.id.selection_check);
        // The tag ties the check view to this position's contact, replacing any contact left there
        // by a recycled row.
        check.setTag(contact);
        check.setChecked(contact.selected, false);
        // A new listener is set on every bind, so a recycled row never acts on the contact it
        // showed before.
        view.findViewById(R.id.row_container).setOnClickListener(new SelectRowClickListener(this, contact));
        return view;
    }
}
