/*
 * Runs as a foreground service during history sync. Each start either handles the stop action, by
 * leaving the foreground and stopping, or reads the syncing state on the executor and passes it,
 * with the start id, to a callback. showNotification creates the low-importance channel and
 * promotes the service under one fixed id. Injection runs once in onCreate, before the base
 * class's onCreate.
 */
package com.whatsapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import com.Business5.R;

import app.message.AppContext;
import app.message.DeviceManager;
import app.message.ExecutorSupplier;
import app.message.ForegroundNotifier;
import app.message.LazyHolder;
import app.message.MDSyncNotificationCallback;
import app.message.MainHandlerFactory;
import app.message.PreferenceCache;
import app.message.ServiceInjectorBase;
import app.message.ServiceStarter;
import app.message.SyncConfig;
import app.message.SyncMetrics;
import app.message.SyncStateStore;
import app.message.SyncTaskRunner;
import app.message.WaBaseFgService;

/**
 * The service that keeps the app running while the chat history syncs to a companion device: its
 * notification names the device that syncs, and it stops once no device does or when told to.
 */
public class MDSyncService extends WaBaseFgService {
    /**
     * An intent with this action makes onStartCommand stop the service instead of checking the
     * sync.
     */
    public static final String STOP_HISTORY_SYNC = "com.whatsapp.service.MDSyncService.STOP_HISTORY_SYNC";
    static final String CHANNEL = "history_sync";
    /**
     * Because the id is fixed, each startForeground call replaces the same notification instead of
     * adding another.
     */
    static final int NOTIFICATION_ID = 33;

    public AppContext appContext;
    public ExecutorSupplier executor;
    public SyncStateStore syncStateStore;
    public PreferenceCache preferenceCache;
    public ForegroundNotifier serviceNotifier;
    public SyncConfig syncConfig;
    public SyncTaskRunner syncTaskRunner;
    public SyncMetrics syncMetrics;
    /**
     * These three are set at construction, while the injected fields above stay null until
     * onCreate.
     */
    public final DeviceManager deviceManager = DeviceManager.getInstance();
    public final LazyHolder mainHandlerProvider = MainHandlerFactory.INSTANCE;
    public final ServiceStarter serviceStarter = new ServiceStarter();

    @Override
    public void onCreate() {
        // The guard limits injection to one time per instance.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectMDSyncService(this);
        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or any other action, falls through to the sync check.
        if (intent != null && STOP_HISTORY_SYNC.equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
        } else {
            // getSyncing runs off the main thread on the executor, and the start id travels with
            // its result to the callback.
            executor.execute(() -> new MDSyncNotificationCallback(this, startId).onResult(syncStateStore.getSyncing()));
        }
        // With START_NOT_STICKY, the system does not recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }

    /** Shows the sync's notification with the text, keeping the service in the foreground. */
    public void showNotification(String text, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists does not reset the settings the user chose, so
        // this can run on every update.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.notification_channel_sync),
                NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.update)
                .setContentText(text)
                .build();
        // Puts the service in the foreground; the stop action's stopForeground(true) later removes
        // this notification.
        startForeground(NOTIFICATION_ID, notification);
    }
}
