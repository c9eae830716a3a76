/*
 * Wraps one gallery item view and wires its click and long-click listeners to the fragment's
 * handlers.
 */
package app.message;

import android.os.Build;

import com.whatsapp.gallery.MediaGalleryFragmentBase;

public class MediaItemViewHolder extends RecyclerViewHolder {
    public final MediaGalleryFragmentBase fragment;
    public final MediaItemView mediaItemView;

    public MediaItemViewHolder(MediaGalleryFragmentBase fragment, MediaItemView mediaItemView) {
        super(mediaItemView);
        this.fragment = fragment;
        this.mediaItemView = mediaItemView;
        // From Lollipop on, the item view's selector is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaItemView.setSelector(null);
        }
        mediaItemView.setOnClickListener(new MediaGalleryItemClickListener(this, mediaItemView));
        mediaItemView.setOnLongClickListener(new MediaItemLongClickListener(this, mediaItemView));
    }
}
