/*
 * Holds eight shared objects, from the app context to the import notifier, each handed once to the
 * constructor and kept in a final field.
 */
package com.whatsapp.migration.android.view;

import app.message.AppContext;
import app.message.AvatarLoader;
import app.message.DefaultFlags;
import app.message.ForegroundNotifier;
import app.message.ImportManager;
import app.message.ImportNotifier;
import app.message.JobQueue;
import app.message.MigrationHelper;
import app.message.ViewModelBase;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class GoogleMigrateImporterViewModel extends ViewModelBase {
    public final AppContext appContext;
    public final MigrationHelper migrationHelper;
    public final ForegroundNotifier foregroundNotifier;
    public final AvatarLoader avatarLoader;
    public final JobQueue jobQueue;
    public final ImportManager importManager;
    public final DefaultFlags defaultFlags;
    public final ImportNotifier importNotifier;

    /**
     * Stores each argument as given, without a null check, so the creator must supply every
     * object; the fields being final, none can be swapped later.
     */
    public GoogleMigrateImporterViewModel(AppContext appContext, MigrationHelper migrationHelper, ForegroundNotifier foregroundNotifier, AvatarLoader avatarLoader, JobQueue jobQueue, ImportManager importManager, DefaultFlags defaultFlags, ImportNotifier importNotifier) {
        this.appContext = appContext;
        this.migrationHelper = migrationHelper;
        this.foregroundNotifier = foregroundNotifier;
        this.avatarLoader = avatarLoader;
        this.jobQueue = jobQueue;
        this.importManager = importManager;
        this.defaultFlags = defaultFlags;
        this.importNotifier = importNotifier;
    }
}
