/*
 * Plays change animations for a batch of MoveInfo entries on a RowItemAnimator, animating each
 * entry's outgoing and incoming views as two separate animations. The old view slides by the
 * recorded displacement and fades to transparent. The new view slides back to zero translation and
 * fades to opaque. Both use the owner's change duration. Each started holder is added to the
 * owner's changeAnimations and gets its own listener. When the iterator runs out, the batch is
 * emptied and removed from the owner's changesList.
 */
package app.message;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class MoveAnimationRunnable implements Runnable {
    public final RowItemAnimator owner;
    public final List holders;

    public MoveAnimationRunnable(RowItemAnimator owner, List holders) {
        this.owner = owner;
        this.holders = holders;
    }

    @Override
    public final void run() {
        RowItemAnimator owner = this.owner;
        List holders = this.holders;
        
        Iterator it = holders.iterator();
        while (true) {
            ViewAnimator animator;
            
            if (!it.hasNext()) {
                holders.clear();
                owner.changesList.remove(holders);
                return;
            }
            
            MoveInfo moveInfo = (MoveInfo)it.next();
            
            ItemHolder oldHolder = moveInfo.oldHolder;
            // Either holder may be null; that half of the entry is then skipped.
            View oldView = (oldHolder == null) ? null : oldHolder.itemView;
            ItemHolder newHolder = moveInfo.newHolder;
            View newView = (newHolder == null) ? null : newHolder.itemView;
            
            if (oldView != null) {
                animator = ViewHelper.animate(oldView);

                animator.setDuration(((AnimationDurations)owner).changeDuration);
                owner.changeAnimations.add(moveInfo.oldHolder);

                // The displacement is end minus start; for example, fromX 0 and toX 48 move the
                // old view 48 pixels right as it fades.
                float distX = moveInfo.toX - moveInfo.fromX;
                View v = (View) animator.viewRef.get();
                if(v != null)v.animate().translationX(distX);

                animator.translationY(moveInfo.toY - moveInfo.fromY);
                animator.alpha(0.0F);

                MoveOldListener listener = new MoveOldListener(owner, moveInfo, animator);

                View target = (View) animator.viewRef.get();
                if (target != null) {
                    animator.setListener(target, listener);
                }

                animator.start();

            }
            
            // The incoming half does not depend on the outgoing one, so an entry with only a new
            // view still animates.
            if (newView != null) {

                animator = ViewHelper.animate(newView);

                owner.changeAnimations.add(moveInfo.newHolder);

                View v = (View) animator.viewRef.get();
                if(v != null)v.animate().translationX(0.0F);

                animator.translationY(0.0F);

                animator.setDuration(((AnimationDurations)owner).changeDuration);
                animator.alpha(1.0F);

                View target = (View) animator.viewRef.get();
                MoveNewListener listener = new MoveNewListener(owner, moveInfo, animator, newView);

                if (target != null) {
                    animator.setListener(target, listener);
                }

                animator.start();

            }
        }
    }
}
