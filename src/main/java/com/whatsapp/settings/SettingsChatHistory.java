/*
 * On create, it measures the chats database file and, recursively, the app's files directory, and
 * shows them as two shares of the storage bar. The export button runs exportChats on the worker
 * executor. That method zips the database file into the files directory and posts a toast to the
 * UI thread.
 */
package com.whatsapp.settings;

import android.os.Bundle;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.components.SegmentedProgressBar;
import com.whatsapp.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import app.message.ArchiveBuilder;
import app.message.ArchivePrefix;
import app.message.DatabaseHelper;
import app.message.SettingsChatHistoryBase;

/**
 * The chat history settings: the storage that the chats and the app's files take, and an export
 * of the chats into a backup archive.
 */
public class SettingsChatHistory extends SettingsChatHistoryBase {
    public SegmentedProgressBar storageBar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.settings_chat_history);
        setContentView(R.layout.settings_chat_history);
        storageBar = findViewById(R.id.storage_bar);
        // Only the single file that getDatabasePath returns is counted.
        long chats = chatsFile().length();
        // The files directory also holds the exported archive, so after an export the archive
        // counts toward this share.
        long files = sizeOf(getFilesDir());
        // Kept at least 1 so the division never divides by zero. For example, chats of 3 MB and
        // files of 1 MB give shares of 0.75 and 0.25; if both are 0, both shares are 0.
        long total = Math.max(1, chats + files);
        storageBar.setProgress(100, new float[]{(float) chats / total, (float) files / total});
        // The export does file I/O, so it runs on the worker executor rather than the UI thread.
        findViewById(R.id.export_chats).setOnClickListener(v -> workers.execute(this::exportChats));
    }

    private File chatsFile() {
        return getDatabasePath(DatabaseHelper.getInstance().getDatabaseName());
    }

    /**
     * Recurses into subdirectories. listFiles returns null for a path that is not a directory, or
     * on an I/O error, and that path then counts as 0.
     */
    private static long sizeOf(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? sizeOf(file) : file.length();
            }
        }
        return size;
    }

    /** Writes the chats into the backup archive in the app's files, then says where. */
    public void exportChats() {
        File archive = new File(getFilesDir(), "chats_backup.zip");
        try {
            new ArchiveBuilder(archive, new ArchivePrefix(getPackageName())).build(Collections.singletonList(chatsFile()));
            // This method runs on a worker thread, so the toast is posted to the UI thread's
            // handler.
            uiThread.handler.post(() -> Toast.makeText(this, getString(R.string.chats_exported, archive.getName()), Toast.LENGTH_SHORT).show());
        } catch (IOException e) {
            // On failure, only a log line is written and no toast is shown.
            Log.e("settings-chat-history/export", e);
        }
    }
}
