/*
 * A media item with no backing content: an empty Uri, no thumbnail or MIME type, zero duration and
 * type -1, keeping only the date it was built with.
 */
package app.message;

import android.graphics.Bitmap;
import android.net.Uri;

public class PlaceholderMediaItem extends MediaItemBase {
           public PlaceholderMediaItem(long dateTaken) {
        super(Uri.parse(""), dateTaken);
    }

           @Override
           public Bitmap getThumbnail(int maxDimension) {
        return null;
    }

           @Override
           public int getType() {
        return -1;
    }

           @Override
           public long getDuration() {
        return 0;
    }

           @Override
           public String getMimeType() {
        return null;
    }
}
