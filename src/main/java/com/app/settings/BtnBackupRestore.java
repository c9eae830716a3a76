/*
 * A button that, on click, checks storage permission and whether the backup folder exists on
 * external storage, then starts a SettingsBackupTask from that folder into the app data directory;
 * a failed check shows a toast instead.
 */
package com.app.settings;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.app.base.BaseApplication;
import com.app.base.ResourcesContext;

import java.io.File;

public class BtnBackupRestore extends Button implements View.OnClickListener{
    public BtnBackupRestore(Context context) {
        super(context);
        init();
    }

    public BtnBackupRestore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BtnBackupRestore(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this, so the button handles its own clicks however it is created or
     * inflated.
     */
    public void init(){
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (SettingsActivity.isStorageGranted()){
            String backupFolderName = BaseApplication.getBackupFolderName();
            File file = new File(Environment.getExternalStorageDirectory(), backupFolderName);
            // The task starts only when the folder already exists; it receives false, then the
            // backup folder path, then the data path, whose two parts are joined with no separator
            // added.
            if (file.exists()){
                new SettingsBackupTask(getContext(), false,
                        (Environment.getExternalStorageDirectory() + File.separator) + backupFolderName,
                        Environment.getDataDirectory() + BaseApplication.getDataDirectory()).execute(new File[0]);
            } else {
                Toast.makeText(getContext(), (ResourcesContext.getString("ymwa_backup_error")),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), (ResourcesContext.getString("permission_storage_need_write_access_on_restore_from_backup")),
                    Toast.LENGTH_LONG).show();
        }
    }
}
