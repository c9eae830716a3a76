/*
 * Fills a recycled picker row from a contact, and reads the host fragment's selection to decide
 * whether ticks show.
 */
package app.message;

import android.view.View;

import com.whatsapp.contact.picker.ContactPickerFragment;

/**
 * Binds the contact picker's rows: name, number and the selection tick, which animates when the
 * selection changes.
 */
public class ContactRowOwner {
    public final ContactPickerFragment host;

    public ContactRowOwner(ContactPickerFragment host) {
        this.host = host;
    }

    public void bind(ContactRowHolder holder, ContactEntry contact) {
        holder.nameHelper.setContact(contact);
        // Unregistered contacts show no number line.
        holder.subtitle.setText(contact.registered ? contact.value : null);
        // The tag lets a tap find the contact from the check view alone.
        holder.checkView.setTag(contact);
        holder.checkView.setOnClickListener(new RowClickListener(this, contact));
        // Ticks stay hidden until the host has at least one selected contact.
        holder.checkView.setVisibility(host.selectedContacts.isEmpty() ? View.GONE : View.VISIBLE);
        // A recycled check view may still hold another contact's state; when it differs, the
        // change is deferred to a pre-draw listener so it takes effect once the row is laid out.
        if (holder.checkView.isChecked() != contact.selected) {
            holder.checkView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(holder, contact.selected));
        }
    }
}
