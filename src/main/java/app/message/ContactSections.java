/*
 * Groups the contact lists a picker shows into one value: top, all, group, invitable and payment
 * contacts, each stored as the reference passed in, without checks.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

public class ContactSections {
    public final ArrayList topContacts;
    public final ArrayList allContacts;
    public final ArrayList groupContacts;
    public final ArrayList invitableContacts;
    public final List paymentContacts;

    public ContactSections(final ArrayList topContacts, final ArrayList allContacts, final ArrayList groupContacts,
            final ArrayList invitableContacts, final List paymentContacts) {
        this.topContacts = topContacts;
        this.allContacts = allContacts;
        this.groupContacts = groupContacts;
        this.invitableContacts = invitableContacts;
        this.paymentContacts = paymentContacts;
    }
}
