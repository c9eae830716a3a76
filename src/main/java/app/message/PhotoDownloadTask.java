/*
 * Runs the whole download on the executor: it fetches, saves, drops the in-memory bitmap, logs,
 * and then posts a PhotoLoadRunnable to the main handler so the view is updated on that handler's
 * thread.
 */
package app.message;

import android.os.SystemClock;

/**
 * Downloads a jid's profile photo from the server off the main thread, keeps it at the request's
 * local uri and shows it; a jid with no photo on the server shows none.
 */
public final class PhotoDownloadTask {
    private PhotoDownloadTask() {
    }

    public static void start(AppContext context, ProfiloClient client, ExecutorSupplier executor, Analytics analytics, ProfiloStore store,
                             MainHandler mainHandler, ProfilePhotoRequest request, int attempt, long timestamp) {
        executor.execute(() -> {
            byte[] photo = client.fetchPhoto(request.path);
            store.save(request.localUri, photo);
            // Removing the cached bitmap makes the posted runnable read the newly saved file
            // instead of the old photo.
            mainHandler.photoStore.cache.remove(request.path);
            // The elapsed time uses elapsedRealtime, so timestamp must come from that clock.
            analytics.logEvent(1, photo == null ? 3 : 2, SystemClock.elapsedRealtime() - timestamp, null);
            mainHandler.handlerHolder.handler.post(new PhotoLoadRunnable(mainHandler, request));
        });
    }
}
