/*
 * Animates the top margin of the host's list container: each animated value is copied into its
 * FrameLayout params, which are then set again.
 */
package app.message;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public class LayoutMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ContactSelectionHost owner;

    public LayoutMarginUpdateListener(ContactSelectionHost contactSelectionHost) {
        this.owner = contactSelectionHost;
    }

	@Override
	public void onAnimationUpdate(ValueAnimator animator) {
        ContactSelectionHost contactSelectionHost = this.owner;
        
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contactSelectionHost.listContainer.getLayoutParams();
        // The value is read as a Number and truncated to an int, so 12.8 becomes 12; the other
        // three margins are kept.
        layoutParams.setMargins(layoutParams.leftMargin, ((Number) animator.getAnimatedValue()).intValue(), layoutParams.rightMargin, layoutParams.bottomMargin);
        contactSelectionHost.listContainer.setLayoutParams(layoutParams);
    }

}
