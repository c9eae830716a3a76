/*
 * One-shot pre-draw hook: on the cell's first pre-draw it unregisters itself and starts the
 * postponed enter transition of the fragment's activity.
 */
package app.message;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * Once the first gallery cell is about to draw, starts the screen's postponed enter transition.
 */
public class GalleryTransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MediaGalleryAdapter adapter;
    public final MediaItemView mediaItemView;

    public GalleryTransitionPreDrawListener(MediaGalleryAdapter adapter, MediaItemView mediaItemView) {
        this.adapter = adapter;
        this.mediaItemView = mediaItemView;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first keeps it from firing on later frames, so the transition
        // starts once.
        this.mediaItemView.getViewTreeObserver().removeOnPreDrawListener(this);
        Activity activity = this.adapter.fragment.getActivity();
        // A fragment that is no longer attached has no activity, and then nothing starts.
        if (activity != null) {
            activity.startPostponedEnterTransition();
        }
        // Returning true lets this frame draw.
        return true;
    }
}
