/*
 * Shows the flash-call explanation with three actions. Learn more records the click and reveals
 * the education text, continue returns RESULT_OK to the caller, and not now just closes the
 * screen.
 */
package com.whatsapp.registration;

import android.os.Bundle;
import android.view.View;

import app.message.BaseRegistrationActivity;
import app.message.VerifyFlashCallEducationListener;

import com.Business5.R;

/**
 * Tells about verifying by a flash call (a missed call whose number carries the code) before one
 * is asked for; its "learn more" link is recorded.
 */
public class VerifyWithFlashCall extends BaseRegistrationActivity {
    public final VerifyFlashCallEducationListener educationListener = new VerifyFlashCallEducationListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.verify_flash_call);
        setContentView(R.layout.verify_with_flash_call);
        findViewById(R.id.flash_call_learn_more).setOnClickListener(v -> {
            // The click is recorded before the education view is made visible, and every tap
            // records again.
            this.educationListener.onEducationLinkClicked();
            findViewById(R.id.flash_call_education).setVisibility(View.VISIBLE);
        });
        findViewById(R.id.flash_call_continue).setOnClickListener(v -> {
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        });
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        findViewById(R.id.flash_call_not_now).setOnClickListener(v -> finish());
    }
}
