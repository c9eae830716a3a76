package com.whatsapp.payments.ui;

import android.content.Intent;

import com.whatsapp.contact.picker.ContactPickerFragment;

import app.message.ContactEntry;

/**
 * The contact picker of a payment: it picks one contact, so a long press starts no selection, and
 * a tap opens the payment to the contact picked.
 */
public class PaymentContactPickerFragment extends ContactPickerFragment {
    /** The picker's argument that makes it pick whom to pay. */
    public static final String ARG_PAYMENTS = "payments";

    @Override
    public void openChat(ContactEntry contact, Intent extras) {
        startActivity(BrazilPaymentActivity.createIntent(getContext(), contact.jid.getRawString(), 0));
        callback.finish();
    }
}
