/*
 * Runs on a background executor thread. It checks connectivity, reads a remote resource through
 * UpdateCheckHelper.readURL, extracts the changelog and posts a ChangeLogDialog to the main-thread
 * handler. All UI work goes through handler.post, because this code never runs on the main thread.
 */
package app.message;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.widget.Toast;

final class ChangeLogFetcher implements Runnable {
    final Application application;
    final Activity activity;
    final Handler handler;

    ChangeLogFetcher(Application application, Activity activity, Handler handler) {
        this.application = application;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            if (!UpdateCheckHelper.isNetworkAvailable(application)) {
                String notInternet = activity.getResources().getString(UpdateCheckHelper.getID(activity, "ymwa_not_internet", "string"));


                // A Toast must be created on the main thread, so it is posted instead of shown
                // directly.
                handler.post(() -> Toast.makeText(activity, notInternet, Toast.LENGTH_LONG).show());
                return;
            }

            // The URL is kept Base64-encoded and decoded to a UTF-8 string just before the read.
            String DownLoad = UpdateCheckHelper.readURL(new String(android.util.Base64.decode("aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tL0plc3VzTXVlbnRlcy9ZTS9tYWluL1lNV0FCLmpz", android.util.Base64.DEFAULT),"UTF-8"));

            // A null read ends the check silently, and no dialog is posted.
            if (DownLoad != null) {
                String changeLog = UpdateCheckHelper.getChangeLog(activity.getApplicationContext(), DownLoad);
                handler.post(new ChangeLogDialog(this, changeLog));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
