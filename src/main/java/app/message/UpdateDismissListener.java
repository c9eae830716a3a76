/*
 * Dismiss handler for the update dialog. Unless UpdateCheckHelper.ignoreChangelog is set, it saves
 * the current app version under "update_version" in UpdateCheckHelper's preferences. In every case
 * it then dismisses UpdateCheckHelper.AlertDialogUpdate.
 */
package app.message;

import android.content.SharedPreferences;
import android.view.View;

class UpdateDismissListener implements View.OnClickListener {
     final ChangeLogDialog changeLogDialog;
    UpdateDismissListener(ChangeLogDialog changeLogDialog) {
        this.changeLogDialog = changeLogDialog;
    }

    @Override
            public void onClick(View v) {
                if (!UpdateCheckHelper.ignoreChangelog) {
                    SharedPreferences.Editor editorn = UpdateCheckHelper.preferences.edit();
                    editorn.putString("update_version", UpdateChecker3.appVersion);
                    editorn.commit();
                    editorn.apply();
                }
                UpdateCheckHelper.AlertDialogUpdate.dismiss();
            }
        }
