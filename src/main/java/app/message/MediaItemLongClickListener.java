/*
 * Hands a long press on a gallery cell to the owning fragment, together with the cell's current
 * item.
 */
package app.message;

import android.view.View;

/**
 * A long press on a gallery cell starts selection with the cell's item.
 */
public class MediaItemLongClickListener implements View.OnLongClickListener {
    public final MediaItemViewHolder viewHolder;
    public final MediaItemView mediaItemView;

    public MediaItemLongClickListener(MediaItemViewHolder viewHolder, MediaItemView mediaItemView) {
        this.viewHolder = viewHolder;
        this.mediaItemView = mediaItemView;
    }

    @Override
    public boolean onLongClick(View v) {
        MediaItem mediaItem = this.mediaItemView.mediaItem;
        // Returns false for an empty cell, so the press is not consumed and no selection starts;
        // otherwise the fragment's answer decides.
        return mediaItem != null && this.viewHolder.fragment.onMediaItemLongClicked(mediaItem, this.mediaItemView);
    }
}
