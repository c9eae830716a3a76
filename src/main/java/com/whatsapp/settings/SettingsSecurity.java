/*
 * Sets the title and layout, then starts the fingerprint view at once. That start must follow
 * setContentView, because the view is found in that layout.
 */
package com.whatsapp.settings;

import android.os.Bundle;

import com.Business5.R;
import com.whatsapp.authentication.FingerprintView;

import app.message.SettingsSecurityBase;

/**
 * The security settings: the app lock's fingerprint check.
 */
public class SettingsSecurity extends SettingsSecurityBase {
    public FingerprintView fingerprintView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.settings_security);
        setContentView(R.layout.settings_security);
        fingerprintView = findViewById(R.id.fingerprint_view);
        fingerprintView.start();
    }
}
