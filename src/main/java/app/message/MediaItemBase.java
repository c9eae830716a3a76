/*
 * A base for media items that store their own uri and date. Subclasses supply the thumbnail, type,
 * duration and MIME type.
 */
package app.message;

import android.net.Uri;

import java.io.File;

/**
 * A media item over a file, with the date it was taken or sent; message is the chat message that
 * carries it, when it comes from a chat.
 */
public abstract class MediaItemBase implements MediaItem {
    public final File file;
    public final Uri uri;
    public final long dateTaken;
    public ChatMessage message;

    public MediaItemBase(File file, long dateTaken) {
        this.file = file;
        // The uri is derived from the file, so the two always name the same file.
        this.uri = Uri.fromFile(file);
        this.dateTaken = dateTaken;
    }

    public MediaItemBase(Uri uri, long dateTaken) {
        // Items built from a uri have no file, so code that reads file must allow for null.
        this.file = null;
        this.uri = uri;
        this.dateTaken = dateTaken;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public long getDateMillis() {
        return this.dateTaken;
    }
}
