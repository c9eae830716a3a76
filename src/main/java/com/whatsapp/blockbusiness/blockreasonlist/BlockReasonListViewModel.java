/*
 * Receives the shared objects it needs in its constructor and keeps them in final fields. Each
 * stays fixed for the model's life, and the model never looks one up itself.
 */
package com.whatsapp.blockbusiness.blockreasonlist;

import android.app.Application;

import app.message.AnalyticsLogger;
import app.message.BackupSettings;
import app.message.BlockListManager;
import app.message.BlockReasonFetcher;
import app.message.ViewModelBase;
import app.message.WearConnector;
import app.message.WorkerExecutor;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class BlockReasonListViewModel extends ViewModelBase {
    public final WorkerExecutor workerExecutor;
    public final BackupSettings backupSettings;
    public final Application application;
    public final WearConnector wearConnector;
    public final AnalyticsLogger analyticsLogger;
    public final BlockListManager blockListManager;
    public final BlockReasonFetcher blockReasonFetcher;

    /**
     * Whatever builds this model must pass the arguments in this order; each is stored in the
     * field of the same type, and none is checked for null.
     */
    public BlockReasonListViewModel(WorkerExecutor workerExecutor, BackupSettings backupSettings, Application application, WearConnector wearConnector, AnalyticsLogger analyticsLogger, BlockListManager blockListManager, BlockReasonFetcher blockReasonFetcher) {
        this.workerExecutor = workerExecutor;
        this.backupSettings = backupSettings;
        this.application = application;
        this.wearConnector = wearConnector;
        this.analyticsLogger = analyticsLogger;
        this.blockListManager = blockListManager;
        this.blockReasonFetcher = blockReasonFetcher;
    }
}
