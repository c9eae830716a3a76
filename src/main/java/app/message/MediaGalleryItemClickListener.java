/*
 * Routes a click on a gallery cell to the owning fragment, together with the item the cell holds
 * at that moment. Outside selection mode the click goes through the throttling base class, which
 * leads to onThrottledClick. In selection mode it goes straight to the fragment. Both paths ignore
 * a cell that has no item bound.
 */
package app.message;

import android.view.View;

import com.whatsapp.gallery.MediaGalleryFragmentBase;

/**
 * Opens a media item on click. Throttling applies outside selection mode.
 */
public class MediaGalleryItemClickListener extends ThrottledClickListener {
    public final MediaItemViewHolder viewHolder;
    public final MediaItemView mediaItemView;

    public MediaGalleryItemClickListener(MediaItemViewHolder viewHolder, MediaItemView mediaItemView) {
        this.viewHolder = viewHolder;
        this.mediaItemView = mediaItemView;
    }

    @Override
    public void onThrottledClick(View v) {
        // The item is read at click time, so it follows the holder's current binding.
        MediaItem mediaItem = this.mediaItemView.mediaItem;
        if (mediaItem != null) {
            this.viewHolder.fragment.onMediaItemClicked(mediaItem, this.mediaItemView);
        }
    }

    @Override
    public void onClick(View v) {
        // The fragment is read from the holder on every click, not captured when the listener is
        // created.
        MediaGalleryFragmentBase fragment = this.viewHolder.fragment;
        // In selection mode clicks skip throttling, so quick successive taps each toggle an item.
        if (fragment.isSelectionActive()) {
            MediaItem mediaItem = this.mediaItemView.mediaItem;
            if (mediaItem != null) {
                fragment.onMediaItemClicked(mediaItem, this.mediaItemView);
                return;
            }
        }
        // Also reached in selection mode when the cell has no item bound.
        super.onClick(v);
    }
}
