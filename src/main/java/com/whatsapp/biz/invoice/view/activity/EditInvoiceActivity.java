/*
 * Opens with only its title set from a string resource; it sets no layout and reads no intent
 * extras.
 */
package com.whatsapp.biz.invoice.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.Business5.R;

/**
 * The screen where a business writes an invoice for a chat.
 */
public class EditInvoiceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.edit_invoice_title);
    }
}
