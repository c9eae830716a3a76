/*
 * A dialog click listener that calls SettingsActivity.restart whichever button was pressed.
 */
package com.app.settings;

public class RestartOnClickListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        SettingsActivity.restart();
    }
}
