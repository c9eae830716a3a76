/*
 * Finishes the outgoing view of a change animation: it clears the listener, restores alpha and
 * translation, and stops tracking oldHolder.
 */
package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the old view's half of a change: the view is put back as it was for reuse and stops being
 * tracked.
 */
public class MoveOldListener extends AnimatorListenerAdapter {
    public final RowItemAnimator owner;
    public final MoveInfo moveInfo;
    public final ViewAnimator animator;

    public MoveOldListener(RowItemAnimator owner, MoveInfo moveInfo, ViewAnimator animator) {
        this.owner = owner;
        this.moveInfo = moveInfo;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // oldHolder must be non-null here; a MoveInfo without an old holder would throw on this
        // line.
        View view = this.moveInfo.oldHolder.itemView;
        this.animator.setListener(view, null);
        // Full alpha and zero translation return the view to its resting state before the holder
        // is used again.
        view.setAlpha(1.0F);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        this.owner.changeAnimations.remove(this.moveInfo.oldHolder);
    }
}
