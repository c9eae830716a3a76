/*
 * Starts the sync service with one companion device marked as syncing and checks the text of its
 * foreground notification. It then marks the device done and sends a second start command, after
 * which the service must start a stop intent. The service works off the main thread, so await
 * polls the state rather than idling once.
 */
package com.whatsapp.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.whatsapp.jid.DeviceJid;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.message.DeviceInfo;
import app.message.DeviceManager;
import app.message.SyncStateStore;

/** The history sync service: its notification names the syncing device, and it stops itself once none syncs. */
@RunWith(RobolectricTestRunner.class)
public class MDSyncServiceTest {
    /** Lets the background work and the main thread run until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main looper
        // each round; on timeout it returns quietly and the assertion that follows is what fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void notificationNamesTheSyncingDeviceAndTheServiceStopsWhenNoneSyncs() throws Exception {
        DeviceInfo laptop = new DeviceInfo();
        laptop.name = "Laptop";
        // The device is stored under 2, the same device part as in the companion jid below, and
        // the notification names it as "Laptop".
        DeviceManager.getInstance().devices.put(2, laptop);
        DeviceJid companion = new DeviceJid("5511987654321:2@s.whatsapp.net");
        SyncStateStore.getInstance().syncing.put(companion, true);
        ServiceController<MDSyncService> controller = Robolectric.buildService(MDSyncService.class).create().startCommand(0, 1);
        await(() -> shadowOf(controller.get()).getLastForegroundNotification() != null);
        Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("Syncing messages with Laptop", shadowOf(shown).getContentText().toString());

        SyncStateStore.getInstance().syncing.put(companion, false);
        // Once the flag is cleared, a second start command (startId 2) makes the service check
        // again whether any device still syncs.
        controller.startCommand(0, 2);
        Intent[] stop = new Intent[1];
        // The one-element array keeps the intent the lambda polled, because getNextStartedService
        // removes it from the queue.
        await(() -> (stop[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(MDSyncService.STOP_HISTORY_SYNC, stop[0].getAction());
    }
}
