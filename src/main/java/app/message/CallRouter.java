/*
 * Shares one CallRouter and uploads a profile photo off the main thread. It reads the file, sends
 * it through ProfiloClient, and on success saves it and drops the cached entry for its path. The
 * photo load then always runs on the main handler.
 */
package app.message;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;


/**
 * Routes voice and video calls to the calling part of the app, and uploads profile photos for the
 * photo loaders.
 */
public class CallRouter {
    public static volatile CallRouter instance;

    public static CallRouter getInstance() {
        if (instance == null) {
            synchronized (CallRouter.class) {
                if (instance == null) {
                    instance = new CallRouter();
                }
            }
        }
        return instance;
    }
 
    /**
     * Uploads the photo file that the request's remote url names as its jid's new profile photo,
     * off the main thread, then keeps and shows it.
     */
    public void upload(ProfilePhotoRequest request, long timestamp) {
        ExecutorHolder.getInstance().execute(() -> {
            byte[] photo;
            try {
                // The url's path is read as a local file; a read failure leaves photo null and
                // skips the upload.
                photo = Files.readAllBytes(new File(Uri.parse(request.remoteUrl).getPath()).toPath());
            } catch (IOException e) {
                photo = null;
            }
            MainHandler mainHandler = MainHandler.getInstance();
            if (photo != null && ProfiloClient.getInstance().uploadPhoto(request.path, photo)) {
                ProfiloStore.getInstance().save(Uri.fromFile(mainHandler.photoStore.getFile(request.path)), photo);
                mainHandler.photoStore.cache.remove(request.path);
            }
            // Posted whether or not the upload succeeded, so the request is always loaded.
            mainHandler.handlerHolder.handler.post(new PhotoLoadRunnable(mainHandler, request));
        });
    }
}
