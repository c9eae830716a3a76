package com.whatsapp.gallerypicker;

import android.os.Bundle;

import app.message.AppContext;
import app.message.ExternalFileValidator;
import app.message.MediaCursor;
import app.message.MediaItem;
import app.message.MediaItemView;
import app.message.MediaListCreator;
import app.message.PerfTimerFactory;
import app.message.Preferences;

/**
 * The media picker's grid: one bucket's items of the kinds asked for ("bucket_id" and
 * "include_media" arguments), by month, from the media provider's cursor.
 */
public class MediaPickerFragment extends com.whatsapp.gallery.MediaGalleryFragmentBase {

    public static MediaPickerFragment newInstance(String bucketId, int mediaType) {
        MediaPickerFragment fragment = new MediaPickerFragment();
        Bundle arguments = fragment.getArgumentsBundle();
        arguments.putString("bucket_id", bucketId);
        arguments.putInt("include_media", mediaType);
        return fragment;
    }

    public MediaPicker getPicker() {
        return (MediaPicker) getActivity();
    }

    @Override
    public MediaListCreator getMediaListCreator() {
        String bucketId = getArgumentsBundle().getString("bucket_id");
        int mediaType = getArgumentsBundle().getInt("include_media");
        return mounted -> new MediaCursor(AppContext.instance, new Preferences(), PerfTimerFactory.INSTANCE, ExternalFileValidator.getInstance(), bucketId, mediaType);
    }

    @Override
    public void onMediaItemClicked(MediaItem item, MediaItemView view) {
        if (isSelectionActive()) {
            getPicker().toggleSelection(item);
            view.setChecked(getPicker().selected.contains(item.getUri()));
            return;
        }
        getPicker().toggleSelection(item);
        getPicker().openComposer();
    }

    @Override
    public boolean onMediaItemLongClicked(MediaItem item, MediaItemView view) {
        getPicker().selecting = true;
        onMediaItemClicked(item, view);
        return true;
    }

    @Override
    public boolean isSelectionActive() {
        return getPicker().selecting;
    }

    @Override
    public boolean isSelected(int position) {
        MediaItem item = this.mediaList == null ? null : this.mediaList.getItem(position);
        return item != null && getPicker().selected.contains(item.getUri());
    }
}
