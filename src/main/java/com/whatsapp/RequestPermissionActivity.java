/*
 * Starts a screen for a result, passing a message id and a permission list as extras. That screen
 * takes the message as its title and asks the system for the listed permissions, or for the two
 * storage ones when no list came. It returns OK only when at least one permission was asked and
 * every one was granted.
 */
package com.whatsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Asks the user for permissions (storage, when none are named) and hands the answer back to the screen. */
public class RequestPermissionActivity extends Activity {

    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public static void requestPermission(Activity activity, int message, int messageDenied, boolean force, int requestCode, String[] permissions) {
        activity.startActivityForResult(new Intent(activity, RequestPermissionActivity.class)
                .putExtra("message_id", message).putExtra("permissions", permissions), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        setTitle(getIntent().getIntExtra("message_id", 0));
        requestPermissions(permissions != null ? permissions : STORAGE, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            // A nonzero result is a refusal, since a granted permission reports 0, so one refusal
            // cancels the whole answer.
            if (result != 0) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        // An empty result array means nothing was granted, so it counts as cancelled and not as
        // OK.
        setResult(grantResults.length > 0 ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
