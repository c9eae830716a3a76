package com.whatsapp;

import android.app.Activity;
import android.os.Bundle;

import com.Business5.R;

/**
 * The screen of the business's short message link and its QR code.
 */
public class MessageQrActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.message_qr_title);
    }
}
