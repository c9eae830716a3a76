/*
 * Routes a profile photo request by its fields. The checks run in a fixed order, and the first
 * match handles the request and returns. An id of -1 evicts the path from the photo cache and
 * cancels pending work. Next a remote URL, then a local URI, each go to their own handler.
 * Otherwise a load runnable is posted on the main handler and the elapsed time is logged.
 */
package app.message;

import android.os.SystemClock;

public class ProfilePhotoLoader {
    public final AppContext context;
    public final ProfiloClient photoCache;
    public final ExecutorSupplier globalUi;
    public final PhotoStore photoStore;
    public final Analytics analytics;
    public final ProfiloStore contactPhotos;
    public final MainHandler mainHandler;
    public final CallRouter photoUploader;
    public final PhotoDownloader photoDownloader;
    public final PhotoRemover photoRemover;

    public ProfilePhotoLoader(AppContext appContext, ProfiloClient profiloClient, ExecutorSupplier executorSupplier, PhotoStore photoStore, Analytics analytics, ProfiloStore profiloStore, MainHandler mainHandler, CallRouter photoUploader, PhotoDownloader photoDownloader, PhotoRemover photoRemover) {
        this.context = appContext;
        this.photoCache = profiloClient;
        this.globalUi = executorSupplier;
        this.photoStore = photoStore;
        this.analytics = analytics;
        this.contactPhotos = profiloStore;
        this.mainHandler = mainHandler;
        this.photoUploader = photoUploader;
        this.photoDownloader = photoDownloader;
        this.photoRemover = photoRemover;
    }

    public void loadProfilePhoto(final ProfilePhotoRequest profilePhoto, final long timestamp) {
        if (this.photoRemover != null) {
            this.photoRemover.log(2);
        }
        // This is checked before the URLs, so a request with id -1 is only evicted even if it
        // carries a remote URL or local URI.
        if (profilePhoto.id == -1) {
            if (profilePhoto.kind == 1) {
                this.photoStore.cache.remove(profilePhoto.path);
            } else if (profilePhoto.kind == 2) {
                this.photoStore.cache.remove(profilePhoto.path);
            }
            this.mainHandler.cancelPending(profilePhoto.path);
            return;
        }
        // A request with both a remote URL and a local URI takes this branch and never reaches the
        // local one.
        if (profilePhoto.remoteUrl != null) {
            this.photoUploader.upload(profilePhoto, timestamp);
            return;
        }
        if (profilePhoto.localUri != null) {
            PhotoDownloadTask.start(this.context, this.photoCache, this.globalUi, this.analytics, this.contactPhotos, this.mainHandler, profilePhoto, 0, timestamp);
            return;
        }

        mainHandler.handlerHolder.handler.post(new PhotoLoadRunnable(mainHandler, profilePhoto));
        // The timestamp must come from SystemClock.elapsedRealtime for this difference to mean
        // anything; for example, a timestamp of 5000 read again at 5120 logs 120.
        this.analytics.logEvent(1, 1, SystemClock.elapsedRealtime() - timestamp, null);
    }
}
