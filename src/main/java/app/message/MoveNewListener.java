/*
 * Finishes the incoming view of a change animation by resetting the view and dropping its holder
 * from the owner's changeAnimations.
 */
package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the new view's half of a change: the view is left in place, opaque, and stops being
 * tracked.
 */
public class MoveNewListener extends AnimatorListenerAdapter {
    public final RowItemAnimator owner;
    public final MoveInfo moveInfo;
    public final ViewAnimator animator;
    public final View view;

    public MoveNewListener(RowItemAnimator owner, MoveInfo moveInfo, ViewAnimator animator, View view) {
        this.owner = owner;
        this.moveInfo = moveInfo;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detaches this listener from the view before resetting it, so later animations on that
        // view don't call it.
        this.animator.setListener(this.view, null);
        this.view.setAlpha(1.0F);
        this.view.setTranslationX(0.0F);
        this.view.setTranslationY(0.0F);
        // Removing newHolder marks this half as done for the owner; the old half is removed
        // separately.
        this.owner.changeAnimations.remove(this.moveInfo.newHolder);
    }
}
