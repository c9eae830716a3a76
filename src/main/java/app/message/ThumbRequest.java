/*
 * Loads one gallery item's thumbnail for the media loader and gives the cache key derived from its
 * Uri.
 */
package app.message;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.gallery.MediaGalleryFragmentBase;

public class ThumbRequest implements BitmapLoader {
    public final MediaGalleryAdapter adapter;
    public final MediaItemView mediaItemView;
    public final MediaItemViewHolder viewHolder;
    public final MediaItem mediaItem;

    public ThumbRequest(MediaGalleryAdapter adapter, MediaItemView mediaItemView, MediaItemViewHolder viewHolder, MediaItem mediaItem) {
        this.adapter = adapter;
        this.mediaItemView = mediaItemView;
        this.viewHolder = viewHolder;
        this.mediaItem = mediaItem;
    }

    @Override
    public String getThumbKey() {
        return MediaUtils.getKey(this.mediaItem.getUri());
    }

    @Override
    public Bitmap loadBitmap() {
        // Returns null to abandon the load when the view has been rebound to another request or
        // the holder no longer has an adapter position.
        if (this.mediaItemView.getTag() != this || this.viewHolder.getPosition() == RecyclerView.NO_POSITION) {
            return null;
        }
        Bitmap bitmap = this.mediaItem.getThumbnail(this.adapter.fragment.thumbSize);
        // A missing thumbnail comes back as the shared placeholder bitmap rather than null, so it
        // is told apart from an abandoned load.
        return bitmap != null ? bitmap : MediaGalleryFragmentBase.PLACEHOLDER_BITMAP;
    }
}
