package com.whatsapp.payments.ui;

import com.whatsapp.contact.picker.ContactPickerFragment;

/**
 * The contact picker of a payment: it picks one contact, so a long press starts no selection.
 */
public class PaymentContactPickerFragment extends ContactPickerFragment {
}
