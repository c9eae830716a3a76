/*
 * Sets the visibility of the host's selected-contacts bar and list around an animation, depending
 * on whether any contacts are selected.
 */
package app.message;

import android.animation.Animator;
import android.view.View;

public class RowAnimationListener implements Animator.AnimatorListener {
    public final ContactSelectionHost owner;

    public RowAnimationListener(ContactSelectionHost contactSelectionHost) {
        this.owner = contactSelectionHost;
    }

	@Override
	public void onAnimationCancel(Animator animator) {
	}

	@Override
	public void onAnimationEnd(Animator animator) {
        ContactSelectionHost contactSelectionHost = this.owner;
        
        // At the end, a non-empty selection shows the list; an empty one hides the bar but keeps
        // its space (INVISIBLE).
        if (!contactSelectionHost.selectedContacts.isEmpty()) {
            contactSelectionHost.selectedList.setVisibility(View.VISIBLE);
        } else {
            contactSelectionHost.selectedBar.setVisibility(View.INVISIBLE);
        }
    }

	@Override
	public void onAnimationRepeat(Animator animator) {
	}

	@Override
	public void onAnimationStart(Animator animator) {
        ContactSelectionHost contactSelectionHost = this.owner;
        
        // At the start, a non-empty selection shows the bar, and the list appears only when the
        // animation ends; an empty selection removes the list from the layout at once.
        if (!contactSelectionHost.selectedContacts.isEmpty()) {
            contactSelectionHost.selectedBar.setVisibility(View.VISIBLE);
        } else {
            contactSelectionHost.selectedList.setVisibility(View.GONE);
        }
    }

}
