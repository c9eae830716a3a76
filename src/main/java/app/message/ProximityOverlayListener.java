/*
 * Toggles the proximity overlay in the owning audio preview's activity. It becomes VISIBLE when
 * show is true and INVISIBLE otherwise, which keeps its layout space.
 */
package app.message;

import android.app.Activity;
import android.view.View;

import com.Business5.R;

public final class ProximityOverlayListener implements ProximityListener {
    public final AudioPreviewOwner owner;

    public ProximityOverlayListener(AudioPreviewOwner audioPreviewOwner) {
        this.owner = audioPreviewOwner;
    }

    @Override
    public final void onProximityChanged(boolean show) {
        Activity activity = ContextUtils.getActivity(this.owner.getContext());
        // Nothing happens when the context yields no activity or the activity has no overlay view.
        if (activity != null) {
            View overlay = activity.findViewById(R.id.proximity_overlay);
            if (overlay != null) {
                overlay.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
