/*
 * Fetches the url on a background thread and copies the body into a new temp file in the media
 * folder. It returns either that file or the IOException as one Object, and onPostExecute then
 * runs on the main thread and sends it to onError or onFileReceived by its type.
 */
package app.message;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a GIF or video into the media manager's folder, named with its type's extension, and
 * hands the file, or the failure, to its callback on the main thread.
 */
public class GifFetchTask extends AsyncTask<String, Void, Object> {
    public final MediaManager mediaManager;
    public final String url;
    public final String mimeType;
    public final GifLoadCallback callback;

    public GifFetchTask(MediaManager mediaManager, String url, String mimeType, GifLoadCallback callback) {
        this.mediaManager = mediaManager;
        this.url = url;
        this.mimeType = mimeType;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(String... ignored) {
        try (InputStream in = new URL(url).openStream()) {
            // createTempFile adds a random part after the prefix to keep names unique, and the
            // mime type only picks the extension.
            File file = File.createTempFile("preview", "." + MediaFileUtils.getExtensionFromMime(mimeType), mediaManager.externalDir.getMediaDir());
            try (OutputStream out = new FileOutputStream(file)) {
                StreamUtils.copy(in, out);
            }
            return file;
        } catch (IOException e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof Exception) {
            callback.onError((Exception) result);
        } else {
            callback.onFileReceived(url, (File) result, null);
        }
    }
}
