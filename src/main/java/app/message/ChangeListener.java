/*
 * Serves both as a move animation's end hook and as a no-op base for change callbacks. The
 * no-argument constructor leaves every field null or zero, so only the change callbacks may be
 * used on such an instance.
 */
package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.List;

/**
 * Told when the catalog or a synced list changes; each of those callbacks does nothing unless
 * overridden. Built for a row's move animation, it also ends that move: a cancelled move is put
 * back on the axes it was offset on, and the row stops being tracked.
 */
public class ChangeListener extends AnimatorListenerAdapter {
    public final RowItemAnimator owner;
    public final ItemHolder holder;
    public final int deltaX;
    public final int deltaY;
    public final ViewAnimator animator;

    public ChangeListener() {
        this(null, null, 0, 0, null);
    }

    public ChangeListener(RowItemAnimator owner, ItemHolder holder, int deltaX, int deltaY, ViewAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        View view = this.holder.itemView;
        // Only axes with a non-zero offset are reset, so an axis the move never shifted keeps
        // whatever translation it has.
        if (this.deltaX != 0) {
            view.setTranslationX(0.0F);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0F);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // On end, which the framework also calls after a cancel, the view's listener is cleared
        // before the holder leaves moveAnimations.
        this.animator.setListener(this.holder.itemView, null);
        this.owner.moveAnimations.remove(this.holder);
    }

    public void onChanged(boolean enabled, List items) {
    }

    public void onProductError(String productId, int code) {
    }

    public void onProductUpdated(String productId) {
    }

    public void onProductChanged(String productId) {
    }
}
