/*
 * Reports a failed contact lookup to the fragment's lookup component, then finishes the picker
 * through its callback. ContactLookupRunnable posts this through the toaster when a lookup throws.
 */
package app.message;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class ContactLookupErrorRunnable implements Runnable {
    public final ContactPickerFragment fragment;
    public final LookupException exception;

    public ContactLookupErrorRunnable(ContactPickerFragment fragment, LookupException lookupException) {
        this.fragment = fragment;
        this.exception = lookupException;
    }

    @Override
    public final void run() {
        ContactPickerFragment contactPickerFragment = this.fragment;
        contactPickerFragment.contactLookup.reportError(this.exception);
        contactPickerFragment.callback.finish();
    }
}
