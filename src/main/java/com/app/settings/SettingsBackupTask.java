/*
 * Copies the file or folder at the source path to the target path on a background thread, then
 * tells the user the result. doInBackground walks the source tree with copy and turns any
 * IOException into false. onPostExecute runs on the UI thread with that flag and shows either an
 * error toast or a dialog that offers a restart.
 */
package com.app.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import app.message.StreamUtils;

import com.app.base.ResourcesContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the mod's settings from source to target: the about screen's restore button (backup false) copies the
 * backup folder on external storage back into the app's data folder.
 */
public class SettingsBackupTask extends AsyncTask<File, Void, Boolean> {
    private final Context context;
    private final String source;
    private final String target;

    public SettingsBackupTask(Context context, boolean backup, String source, String target) {
        this.context = context;
        this.source = source;
        this.target = target;
    }

    @Override
    protected Boolean doInBackground(File... files) {
        try {
            // Both paths come from the constructor, not from the execute arguments, so the task
            // needs no files passed to it.
            copy(new File(source), new File(target));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copy(File from, File to) throws IOException {
        // A folder is recreated at the target and each entry is copied under the same name,
        // recursing to any depth.
        if (from.isDirectory()) {
            to.mkdirs();
            String[] names = from.list();
            // list() returns null when the folder can't be read, and then nothing below it is
            // copied.
            if (names != null) {
                for (String name : names) {
                    copy(new File(from, name), new File(to, name));
                }
            }
            return;
        }
        // FileOutputStream truncates an existing target file, so an older copy is replaced, and
        // both streams close even when the copy fails.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            StreamUtils.copy(in, out);
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // The first IOException anywhere in the tree stops the walk, so a partial copy also
        // reports the error.
        if (!done) {
            Toast.makeText(context, ResourcesContext.getString("ymwa_backup_error"), Toast.LENGTH_SHORT).show();
        } else {
            // restored settings are read at the next start
            new AlertDialog.Builder(context).setMessage(ResourcesContext.getString("ymwa_restore_done"))
                    .setPositiveButton(ResourcesContext.getString("ymwa_restart"), new RestartOnClickListener()).show();
        }
    }
}
