/*
 * Shows or hides the proximity overlay view in the contact preview's activity as the proximity
 * state changes.
 */
package app.message;

import android.view.View;

import com.Business5.R;

public final class ProximityOverlayHider implements ProximityListener {
    public final ContactPreviewOwner owner;

    public ProximityOverlayHider(ContactPreviewOwner contactPreviewOwner) {
        this.owner = contactPreviewOwner;
    }

    @Override
    public final void onProximityChanged(boolean show) {
        // The activity comes from the owner's context through ActivityHelper. A layout without the
        // overlay is skipped, and hiding uses INVISIBLE, which keeps the view's layout space.
        View overlay = ActivityHelper.requireActivity(this.owner.getContext()).findViewById(R.id.proximity_overlay);
        if (overlay != null) {
            overlay.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
