/*
 * Receives the outcome of one gallery thumbnail load and draws it into the item view. Results are
 * applied only if the view still carries the request that started the load.
 */
package app.message;

import android.graphics.Bitmap;

import com.whatsapp.gallery.MediaGalleryFragmentBase;

public class ThumbLoadListener implements BitmapLoadCallback {
    public final MediaGalleryAdapter adapter;
    public final MediaItemView mediaItemView;
    public final BitmapLoader thumbSource;
    public final MediaItem mediaItem;

    public ThumbLoadListener(MediaGalleryAdapter adapter, MediaItemView mediaItemView, BitmapLoader thumbSource, MediaItem mediaItem) {
        this.adapter = adapter;
        this.mediaItemView = mediaItemView;
        this.thumbSource = thumbSource;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onLoadStart() {
        // The placeholder color shows while the load runs, replacing any earlier image.
        this.mediaItemView.setBackgroundColor(this.adapter.fragment.placeholderColor);
        this.mediaItemView.setImageDrawable(null);
    }

    @Override
    public void onLoadSkip() {
    }

    @Override
    public void onLoadComplete(Bitmap thumb, boolean cachedThumb) {
        MediaGalleryFragmentBase fragment = this.adapter.fragment;
        // A detached fragment, or a view whose tag now holds a newer request, means this result
        // belongs to an old bind and is ignored.
        if (fragment.getActivity() != null && this.mediaItemView.getTag() == this.thumbSource) {
            // The placeholder sentinel from ThumbRequest is passed on as null. The last argument
            // is the inverse of cachedThumb.
            MediaUtils.setThumbnail(this.mediaItemView, this.mediaItem, thumb == MediaGalleryFragmentBase.PLACEHOLDER_BITMAP ? null : thumb, fragment.placeholderColor, fragment.imageCornerRadius, !cachedThumb);
        }
    }
}
