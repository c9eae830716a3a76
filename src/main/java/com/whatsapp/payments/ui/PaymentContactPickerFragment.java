/*
 * Narrows the contact picker for a payment: groups() gives an empty list, and picking a contact
 * opens BrazilPaymentActivity instead of a chat.
 */
package com.whatsapp.payments.ui;

import android.content.Intent;

import com.whatsapp.contact.picker.ContactPickerFragment;

import java.util.ArrayList;

import app.message.ContactEntry;

/**
 * The contact picker of a payment: it lists people only and picks one, so a long press starts no
 * selection, and a tap opens the payment to the contact picked.
 */
public class PaymentContactPickerFragment extends ContactPickerFragment {
    /** The picker's argument that makes it pick whom to pay. */
    public static final String ARG_PAYMENTS = "payments";

    /** A payment goes to a person: no group is listed. */
    @Override
    public ArrayList groups() {
        return new ArrayList();
    }

    @Override
    public void openChat(ContactEntry contact, Intent extras) {
        // Passes the contact's raw jid with payment type 0, then the picker's callback finishes
        // its host.
        startActivity(BrazilPaymentActivity.createIntent(getContext(), contact.jid.getRawString(), 0));
        callback.finish();
    }
}
