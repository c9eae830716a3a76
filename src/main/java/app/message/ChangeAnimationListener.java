package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a row's move animation: a cancelled one has its offset axes put back to zero, and the row
 * stops being tracked.
 */
public class ChangeAnimationListener extends AnimatorListenerAdapter {
    public final RowItemAnimator owner;
    public final ItemHolder holder;
    public final int deltaX;
    public final int deltaY;
    public final ViewAnimator animator;

    public ChangeAnimationListener(RowItemAnimator owner, ItemHolder holder, int deltaX, int deltaY, ViewAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        View view = this.holder.itemView;
        if (this.deltaX != 0) {
            view.setTranslationX(0.0F);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0F);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animator.setListener(this.holder.itemView, null);
        this.owner.moveAnimations.remove(this.holder);
    }
}
