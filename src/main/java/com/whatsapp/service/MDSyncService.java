package com.whatsapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.message.AppContext;
import app.message.ExecutorSupplier;
import app.message.SyncStateStore;

/**
 * The service that keeps the app running while the chat history syncs to a companion device.
 */
public class MDSyncService extends Service {
    public AppContext appContext;
    public ExecutorSupplier executor;
    public SyncStateStore syncStateStore;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
