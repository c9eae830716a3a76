package com.whatsapp.service;

import app.message.AppContext;
import app.message.ExecutorSupplier;
import app.message.ForegroundNotifier;
import app.message.PreferenceCache;
import app.message.ServiceInjectorBase;
import app.message.SyncConfig;
import app.message.SyncMetrics;
import app.message.SyncStateStore;
import app.message.SyncTaskRunner;
import app.message.WaBaseFgService;

/**
 * The service that keeps the app running while the chat history syncs to a companion device.
 */
public class MDSyncService extends WaBaseFgService {
    public AppContext appContext;
    public ExecutorSupplier executor;
    public SyncStateStore syncStateStore;
    public PreferenceCache preferenceCache;
    public ForegroundNotifier serviceNotifier;
    public SyncConfig syncConfig;
    public SyncTaskRunner syncTaskRunner;
    public SyncMetrics syncMetrics;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectMDSyncService(this);
        }
        super.onCreate();
    }
}
