/*
 * Adapts a list of ContactEntry items to rows inflated from multiple_contact_picker_row. Recycled
 * row views are reused through a ContactRowViewHolder kept in each view's tag, and all per-row
 * binding is passed to the ContactSelectionHost.
 */
package app.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.Business5.R;

import java.util.List;

public class ContactRowAdapter extends ArrayAdapter {
    public final ContactSelectionHost owner;

    public ContactRowAdapter(ContactSelectionHost owner, Context context, List resource) {
        super(context, R.layout.multiple_contact_picker_row, resource);
        this.owner = owner;
    }

    @Override
    public View getView(final int position, View rowView, final ViewGroup parent) {
        final ContactEntry contact = (ContactEntry) getItem(position);

        final ContactRowViewHolder holder;

        // A row is inflated only when no recycled view is given. Its holder is built once and
        // cached in the tag, so recycled rows skip the view lookups.
        if (rowView == null) {
            ContactSelectionHost owner = this.owner;
            rowView = owner.getLayoutInflater().inflate(R.layout.multiple_contact_picker_row, parent, false);
            holder = new ContactRowViewHolder(owner, owner.waContactNames, owner.whatsAppLocale, rowView);
            rowView.setTag(holder);
        } else {
            holder = (ContactRowViewHolder) rowView.getTag();
        }

        owner.bindRow(holder, contact);

        return rowView;
    }
}
