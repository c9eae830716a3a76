package com.app.settings;

/**
 * OK on the notice that the emoji were cleared: restarts the app so that they load again.
 */
public class EmojiAlertListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        SettingsActivity.restart();
    }
}
