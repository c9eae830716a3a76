/*
 * Feeds the contact picker's list from row items, each either a section title or a contact.
 * getView inflates one of two layouts according to whether the row has a contact, and keeps the
 * contact row's views in a holder stored as the view's tag. The row owner then binds the name,
 * number and tick, and the adapter sets the call, invite and photo buttons from the host's call
 * mode and the contact's registration.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.components.SelectionCheckView;
import com.whatsapp.contact.picker.ContactPickerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact picker's rows: section titles and contacts; contacts not on the app get an invite
 * button, and in call mode registered ones get voice and video call buttons.
 */
public class ContactListAdapter extends BaseAdapter {
    public final ContactPickerFragment host;
    public final ContactRowOwner rowOwner;
    /**
     * Replaced wholesale by setItems, which also redraws the list; every element must be a
     * ContactRowItem or getView's cast throws.
     */
    public List items = new ArrayList();

    public ContactListAdapter(ContactPickerFragment host) {
        this.host = host;
        this.rowOwner = new ContactRowOwner(host);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types (0 for a section, 1 for a contact) make the list recycle a view only into a
        // row of the same kind, which is what lets getView cast a recycled view's tag to a holder.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return ((ContactRowItem) items.get(position)).getContact() == null ? 0 : 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ContactRowItem item = (ContactRowItem) items.get(position);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (item.getContact() == null) {
            if (view == null) {
                view = inflater.inflate(R.layout.contact_picker_section, parent, false);
            }
            ((TextView) view.findViewById(R.id.section_title)).setText(item.title);
            View privacy = view.findViewById(R.id.status_privacy);
            // The privacy button shows only in the section whose title equals the status section
            // string.
            privacy.setVisibility(host.getString(R.string.picker_section_status).equals(item.title) ? View.VISIBLE : View.GONE);
            privacy.setOnClickListener(new StatusPrivacyClickListener(this));
            return view;
        }
        ContactRowHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.contact_picker_row, parent, false);
            holder = new ContactRowHolder();
            holder.root = view;
            holder.photo = (ImageView) view.findViewById(R.id.contact_photo);
            holder.nameHelper = new ContactNameLabel(view, R.id.chat_able_contacts_row_name, host.contactNames, host.whatsAppLocale);
            holder.subtitle = (TextView) view.findViewById(R.id.chat_able_contacts_row_status);
            holder.checkView = (SelectionCheckView) view.findViewById(R.id.selection_check);
            holder.icon = (ImageView) view.findViewById(R.id.voice_call);
            holder.secondaryIcon = (ImageView) view.findViewById(R.id.video_call);
            holder.emptyView = (TextView) view.findViewById(R.id.invite);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ContactRowHolder) view.getTag();
        }
        ContactEntry contact = item.getContact();
        rowOwner.bind(holder, contact);
        // Both call buttons need call mode and a registered contact; in any other case both are
        // hidden.
        boolean calls = host.isCallMode && contact.registered;
        holder.icon.setVisibility(calls ? View.VISIBLE : View.GONE);
        holder.secondaryIcon.setVisibility(calls ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind because a recycled row still carries the previous
        // contact's listeners.
        holder.icon.setOnClickListener(new VoiceCallClickListener(this, contact));
        holder.secondaryIcon.setOnClickListener(new VideoCallClickListener(this, contact));
        // The invite button shows exactly when the contact is not registered.
        holder.emptyView.setVisibility(contact.registered ? View.GONE : View.VISIBLE);
        holder.emptyView.setOnClickListener(new ContactSelectClickListener(this, contact));
        // Passing null for an unregistered contact clears any photo listener left by the row's
        // previous contact.
        holder.photo.setOnClickListener(contact.registered ? v -> host.viewPhoto(contact) : null);
        return view;
    }
}
