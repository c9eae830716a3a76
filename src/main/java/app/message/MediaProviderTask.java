/*
 * Opens a message's media file through MediaProvider.openMediaFile, using the stored A00, A01 and
 * A02; BaseAsyncFuture.run passes the result or the thrown exception to observers.
 */
package app.message;

import com.whatsapp.contentprovider.MediaProvider;

public final class MediaProviderTask extends BaseAsyncFuture {
    public final Message A00;
    public final SharedMediaIdsStore A01;
    public final CrashLogs A02;

    public MediaProviderTask(Message message, SharedMediaIdsStore sharedMediaIdsStore, CrashLogs crashLogs) {
        this.A00 = message;
        this.A01 = sharedMediaIdsStore;
        this.A02 = crashLogs;
    }

    @Override // X.BaseAsyncFuture
    public Object computeResult() {
        return MediaProvider.openMediaFile(this.A00, this.A01, this.A02);
    }
}
