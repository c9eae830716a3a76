/*
 * Reacts to a chat connection attempt for a RestoreChatConnectionWorker. On success it enqueues a
 * new ConnectionRestoreRequest on the worker's job manager; on failure it does nothing.
 */
package app.message;

import com.whatsapp.service.RestoreChatConnectionWorker;

public final class RestoreChatConnectionCallback implements ConnectionCallback {
    public final RestoreChatConnectionWorker worker;

    public RestoreChatConnectionCallback(RestoreChatConnectionWorker restoreChatConnectionWorker) {
        this.worker = restoreChatConnectionWorker;
    }

    @Override
    public final void onConnectionResult(boolean success) {
        RestoreChatConnectionWorker restoreChatConnectionWorker = this.worker;
        if (success) {
            restoreChatConnectionWorker.jobManager.enqueue(new ConnectionRestoreRequest());
        }
    }
}
