/*
 * Plain holder of one photo request; path and target are fixed, the rest set by the caller.
 */
package app.message;

import android.net.Uri;
import android.widget.ImageView;

/**
 * A request about a jid's profile photo (path, the photo store's key): an id of -1 removes it,
 * remoteUrl uploads that file as the new photo, localUri downloads it there, else it is loaded
 * from the store; the photo then shows in target.
 */
public class ProfilePhotoRequest {
    public final String path;
    public final ImageView target;
    /**
     * Fields left unset stay 0 or null, which selects the load-from-store case.
     */
    public int id;
    public int kind;
    public String remoteUrl;
    public Uri localUri;

    public ProfilePhotoRequest(String path, ImageView target) {
        this.path = path;
        this.target = target;
    }
}
