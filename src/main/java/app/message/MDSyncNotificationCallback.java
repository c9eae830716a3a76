/*
 * Decides what an MDSyncService shows or does once a map of per-device flags arrives. If any
 * device is flagged, it picks the notification text and posts a runnable carrying the service,
 * that text and the start id to the main-thread handler. Otherwise it starts the service with the
 * STOP_HISTORY_SYNC action.
 */
package app.message;

import android.os.Handler;

import com.Business5.R;
import com.facebook.redex.MergedRunnable;
import com.whatsapp.jid.DeviceJid;
import com.whatsapp.service.MDSyncService;
import com.whatsapp.util.Log;

import java.util.Iterator;
import java.util.Map;

public final class MDSyncNotificationCallback implements ResultCallback {
    public final MDSyncService service;
    public final int startId;

    public MDSyncNotificationCallback(MDSyncService mDSyncService, int startId) {
        this.service = mDSyncService;
        this.startId = startId;
    }

    @Override
    public final void onResult(Object obj) {
        MDSyncService mDSyncService = this.service;
        int startId = this.startId;
        Map deviceFlags = (Map) obj;
        // Keys are DeviceJid values. The loop below acts only on entries whose value is the
        // Boolean.TRUE instance itself.
        if (deviceFlags.containsValue(Boolean.TRUE)) {
            Iterator it = deviceFlags.entrySet().iterator();
            String notificationText;
            while (true) {
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (entry.getValue() == Boolean.TRUE) {
                        DeviceInfo deviceInfo = mDSyncService.deviceManager.getDeviceInfo(((DeviceJid) entry.getKey()).device);
                        // A flagged device with no stored info is logged and skipped, and the
                        // search moves on to the next entry.
                        if (deviceInfo == null) {
                            StringBuilder sb = CommonUtils.newBuilder("md-sync-service/getNotificationText companionDeviceInfo missing for ");
                            sb.append(entry.getKey());
                            Log.e(sb.toString());
                        } else {
                            // The first flagged device that has info supplies its name to the
                            // single-companion text and ends the loop.
                            String deviceName = ChatListHelper.getDeviceName(deviceInfo, mDSyncService);
                            notificationText = mDSyncService.getString(R.string.notification_text_sync_with_one_companion_client, deviceName);
                            break;
                        }
                    }
                } else {
                    // Reached when no flagged entry had device info, so the generic companion text
                    // is used.
                    notificationText = mDSyncService.getString(R.string.notification_text_sync_with_companion_client);
                    break;
                }
            }
            ((Handler) mDSyncService.mainHandlerProvider.get()).post(new MergedRunnable(mDSyncService, notificationText, startId, 2));
            return;
        }
        CommonUtils.startServiceWithAction("com.whatsapp.service.MDSyncService.STOP_HISTORY_SYNC", mDSyncService.serviceStarter, mDSyncService.appContext.context, MDSyncService.class);
    }
}
