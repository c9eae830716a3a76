package com.whatsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.settings.SettingsActivity;

/** The launcher: opens the home screen (or the lock, while the app is locked) and steps aside. */
public class Main extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SettingsActivity.ymwa_lock()));
        finish();
    }
}
