/*
 * Runs a contact lookup for a query and stores the outcome on the picker fragment. Several matches
 * are kept as a list, while one match is kept as a string along with the lookup's name. Each case
 * records its own step code, 14 or 4, in both pendingSteps and state. A LookupException is handed
 * to ContactLookupErrorRunnable through the toaster.
 */
package app.message;

import com.whatsapp.contact.picker.ContactPickerFragment;

import java.util.ArrayList;

public final class ContactLookupRunnable implements Runnable {
    public final ContactPickerFragment fragment;
    public final String query;

    public ContactLookupRunnable(ContactPickerFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final void run() {
        ContactPickerFragment contactPickerFragment = this.fragment;
        String query = this.query;
        try {
            LookupResult lookup = contactPickerFragment.contactLookup.lookup(query);
            ArrayList matches = lookup.matches;
            // With zero matches, nothing on the fragment changes.
            if (matches.size() > 1) {
                contactPickerFragment.multipleMatches = matches;
                contactPickerFragment.pendingSteps.add(14);
                contactPickerFragment.state = 14;
            } else if (matches.size() == 1) {
                contactPickerFragment.singleMatch = (String) matches.get(0);
                contactPickerFragment.singleMatchName = lookup.name;
                contactPickerFragment.pendingSteps.add(4);
                contactPickerFragment.state = 4;
            }
        } catch (LookupException e) {
            contactPickerFragment.toaster.post(new ContactLookupErrorRunnable(contactPickerFragment, e));
        }
    }
}
