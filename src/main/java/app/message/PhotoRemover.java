/*
 * A lazily created singleton whose log writes one info line per request kind; e.g. kind 2 logs
 * "profilephoto/request 2".
 */
package app.message;

import com.whatsapp.util.Log;

/**
 * Logs the profile photo requests by kind (2: a request taken in).
 */
public class PhotoRemover {
    public static volatile PhotoRemover instance;

    public static PhotoRemover getInstance() {
        if (instance == null) {
            synchronized (PhotoRemover.class) {
                if (instance == null) {
                    instance = new PhotoRemover();
                }
            }
        }
        return instance;
    }

    public void log(int kind) {
        Log.i("profilephoto/request " + kind);
    }
}
