package com.whatsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.message.AbProps;
import app.message.AbPropsRequest;
import app.message.MessageClient;
import app.message.RegistrationStateManager;

import com.app.settings.SettingsActivity;
import com.whatsapp.registration.VerifyPhoneNumber;

/**
 * The launcher: opens the home screen (or the lock, while the app is locked), or the number's
 * verification while no number is verified, and steps aside. It asks the chat server for its
 * switches first.
 */
public class Main extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbPropsRequest.fetch(MessageClient.getInstance(), AbProps.getInstance());
        Class next = SettingsActivity.ymwa_lock();
        if (next == HomeActivity.class && !RegistrationStateManager.getInstance().isRegistered()) {
            next = VerifyPhoneNumber.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
