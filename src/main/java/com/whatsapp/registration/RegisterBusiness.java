/*
 * Sets the title and layout. On first creation only, it places SmbRegisterFlowFragment in the form
 * container.
 */
package com.whatsapp.registration;

import android.os.Bundle;

import app.message.BaseRegistrationActivity;

import com.Business5.R;

/**
 * The step after a first number's verification: the business registration form.
 */
public class RegisterBusiness extends BaseRegistrationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.smb_register_title);
        setContentView(R.layout.register_business);
        // Skipped on a restore, where the fragment manager brings back the existing fragment;
        // adding again would put a second form in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.register_business_form, new SmbRegisterFlowFragment()).commitNow();
        }
    }
}
