/*
 * Follows one row's add animation in RowItemAnimator. On cancel it restores the row's scale, and
 * on end it unhooks itself and removes the holder from the owner's addAnimations.
 */
package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a row's add animation: a cancelled one is put at full size, and the row stops being
 * tracked.
 */
public class AddListener extends AnimatorListenerAdapter {
    public final RowItemAnimator owner;
    public final ItemHolder holder;
    public final ViewAnimator animator;

    public AddListener(RowItemAnimator owner, ItemHolder holder, ViewAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        View view = this.holder.itemView;
        // A cancel leaves the row partly scaled, so it is set to full size here, and
        // onAnimationEnd still follows afterwards to do the cleanup.
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener is cleared first, so later animations on the same view no longer reach this
        // object.
        this.animator.setListener(this.holder.itemView, null);
        this.owner.addAnimations.remove(this.holder);
    }
}
