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
                if (!UpdateChecker2.ignoreChangelog) {
                    SharedPreferences.Editor editorn = UpdateChecker2.preferences.edit();
                    editorn.putString("update_version", UpdateChecker3.appVersion);
                    editorn.commit();
                    editorn.apply();
                }
                UpdateChecker2.AlertDialogUpdate.dismiss();
            }
        }
