package com.whatsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The launcher: opens the home screen and steps aside. */
public class Main extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
