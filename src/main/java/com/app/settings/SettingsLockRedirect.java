/*
 * Activity that shows only the app's name as its title and the "ymwa_locked" layout, with no input
 * handling of its own.
 */
package com.app.settings;

import android.app.Activity;
import android.os.Bundle;

import com.app.base.ResourcesContext;

/** Where the launcher leads while the app is locked: the lock notice instead of the home screen. */
public class SettingsLockRedirect extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(ResourcesContext.getString("app_name"));
        setContentView(ResourcesContext.intLayout("ymwa_locked"));
    }
}
