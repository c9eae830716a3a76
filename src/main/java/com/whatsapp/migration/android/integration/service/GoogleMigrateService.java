/*
 * Fills its executor, crash logs, backup store, contacts repository and migration task from the
 * generated service component the first time onCreate runs, then runs the foreground base
 * service's onCreate.
 */
package com.whatsapp.migration.android.integration.service;

import app.message.BackupStore;
import app.message.CrashLogs;
import app.message.ExecutorSupplier;
import app.message.MigrationTask;
import app.message.ServiceInjectorBase;
import app.message.WaBaseFgService;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class GoogleMigrateService extends WaBaseFgService {

    public ExecutorSupplier executor;
    public CrashLogs crashLogs;
    public BackupStore backupRepo;
    public Object contactsRepository;
    public MigrationTask migrationTask;

    @Override
    public void onCreate() {
        // The flag keeps injection to one time however often onCreate runs, and injecting first
        // means super.onCreate already sees the members.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectGoogleMigrateService(this);
        }
        super.onCreate();
    }
}
