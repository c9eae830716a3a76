/*
 * Builds the gallery's media list off the main thread, then installs it on the fragment. In modes
 * 0 and 1 it also launches a MediaSectionLoadTask to group items by date; otherwise it publishes
 * the item count directly.
 */
package app.message;

import android.app.Activity;
import android.graphics.Point;

import com.Business5.R;
import com.whatsapp.gallery.MediaGalleryFragmentBase;

import java.lang.ref.WeakReference;

public class MediaListLoadTask extends BackgroundTask {
    /**
     * Held weakly so a pending task does not keep a closed fragment from being garbage-collected.
     */
    public final WeakReference fragmentRef;
    public final MediaListCreator mediaListCreator;
    public final boolean unmounted;

    public MediaListLoadTask(MediaGalleryFragmentBase fragment, MediaListCreator creator, boolean unmounted) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.mediaListCreator = creator;
        this.unmounted = unmounted;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The stored flag is inverted before it reaches the creator. The count is evaluated here
        // on the worker thread and discarded.
        MediaList mediaList = this.mediaListCreator.createMediaList(!this.unmounted);
        mediaList.getCount();
        return mediaList;
    }

    @Override
    public void onPostExecute(Object result) {
        MediaList newList = (MediaList) result;
        MediaGalleryFragmentBase fragment = (MediaGalleryFragmentBase) this.fragmentRef.get();
        // Gives up if the fragment has been collected or is detached from its activity.
        if (fragment != null) {
            boolean isUnmounted = this.unmounted;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                fragment.mediaList = newList;
                // The content observer is registered only once the list is the fragment's current
                // one.
                newList.registerContentObserver(fragment.contentObserver);
                fragment.updateSections();
                Point point = new Point();
                activity.getWindowManager().getDefaultDisplay().getSize(point);
                boolean isPicker;
                int mode = fragment.mode;
                if (!(mode == 0 || mode == 1)) {
                    isPicker = false;
                } else {
                    isPicker = true;
                }
                if (isPicker) {
                    // Estimates how many thumbnails fill one screen, using integer division of
                    // screen area by thumb area, plus one. A 1080×1920 screen with 360 px thumbs
                    // gives 2073600 / 129600 = 16, so 17.
                    int maxThumbCount = (((point.y * point.x) / (fragment.getResources().getDimensionPixelSize(R.dimen.gallery_picker_item_thumb_size) * fragment.getResources().getDimensionPixelSize(R.dimen.gallery_picker_item_thumb_size))) + 1);
                    MediaListCreator creator = fragment.getMediaListCreator();
                    if (creator != null) {
                        fragment.mediaSectionLoadTask = new MediaSectionLoadTask(fragment.waContext, fragment.globalUi, fragment.waLocale, fragment, creator, maxThumbCount, isUnmounted);
                        fragment.taskExecutor.execute(fragment.mediaSectionLoadTask, new Void[0]);
                    }
                } else {
                    // Outside date modes there are no sections to compute, so the count is
                    // published directly and the adapter refreshed.
                    fragment.mediaCount = newList.getCount();
                    fragment.adapter.observable.notifyChanged();
                    fragment.updateEmptyState(false);
                }
                fragment.onMediaListReady();
            }
        }
    }
}
