/*
 * A plain activity that only sets its title; it sets no content view.
 */
package com.whatsapp.registration;

import android.app.Activity;
import android.os.Bundle;

import com.Business5.R;

/**
 * The business onboarding screen.
 */
public class OnboardingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.onboarding_title);
    }
}
