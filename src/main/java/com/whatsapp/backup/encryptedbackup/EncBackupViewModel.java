/*
 * Keeps the worker executor, backup settings, chat migrator and clock it is built with as final
 * public fields for its screen to read. It does no work of its own and holds no other state.
 */
package com.whatsapp.backup.encryptedbackup;

import app.message.BackupSettings;
import app.message.ChatMigrator;
import app.message.ClockProvider;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class EncBackupViewModel extends ViewModelBase {
    public final WorkerExecutor workerExecutor;
    public final BackupSettings backupSettings;
    public final ChatMigrator chatMigrator;
    public final ClockProvider clockProvider;

    /**
     * Stores each argument as given, with no null check, so a null dependency shows only when a
     * field is used.
     */
    public EncBackupViewModel(WorkerExecutor workerExecutor, BackupSettings backupSettings, ChatMigrator chatMigrator, ClockProvider clockProvider) {
        this.workerExecutor = workerExecutor;
        this.backupSettings = backupSettings;
        this.chatMigrator = chatMigrator;
        this.clockProvider = clockProvider;
    }
}
