/*
 * Animates a batch of ChangeInfo entries queued on a RowItemAnimator. Each holder's view slides
 * back to zero translation on every axis whose start and end coordinates differ, over the owner's
 * move duration. Each holder is recorded in the owner's moveAnimations and given a ChangeListener
 * that also receives both deltas. When the batch is done, the list is emptied and removed from the
 * owner's movesList.
 */
package app.message;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ChangeAnimationRunnable implements Runnable {
    public final RowItemAnimator owner;
    public final List holders;

    public ChangeAnimationRunnable(RowItemAnimator owner, List holders) {
        this.owner = owner;
        this.holders = holders;
    }

    @Override
    public final void run() {
        RowItemAnimator owner = this.owner;
        List holders = this.holders;
        
        Iterator it = holders.iterator();
        while (it.hasNext()) {
            ChangeInfo changeInfo = (ChangeInfo)it.next();
            
            ItemHolder holder = changeInfo.holder;
            
            int fromX = changeInfo.fromX;
            int fromY = changeInfo.fromY;
            int toX = changeInfo.toX;
            int toY = changeInfo.toY;

            View item = holder.itemView;

            // Each delta is end minus start; for example, fromX 40 and toX 100 give deltaX 60,
            // which is passed to the ChangeListener.
            int deltaX = toX - fromX;
            int deltaY = toY - fromY;

            // An axis whose delta is zero gets no translation target.
            if (deltaX != 0) {
                View v = (View) ViewHelper.animate(item).viewRef.get();
                if(v != null)v.animate().translationX(0.0F);
            }

            if (deltaY != 0) {
                ViewHelper.animate(item).translationY(0.0F);
            }

            ViewAnimator viewAnimator = ViewHelper.animate(item);

            owner.moveAnimations.add(holder);
            viewAnimator.setDuration(((AnimationDurations)owner).moveDuration);

            ChangeListener listener = new ChangeListener(owner, holder, deltaX, deltaY, viewAnimator);

            View animator = (View) viewAnimator.viewRef.get();

            if (animator != null) {
                viewAnimator.setListener(animator, listener);
            }

            viewAnimator.start();
        }
        holders.clear();
        owner.movesList.remove(holders);
    }
}
