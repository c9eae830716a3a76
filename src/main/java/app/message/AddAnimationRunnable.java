/*
 * Runs the add animation for a batch of item holders queued on a RowItemAnimator. Each holder's
 * view is animated to a scale of 1.0 on both axes over the owner's add duration, recorded in the
 * owner's addAnimations and given an AddListener. When the batch is done, the list is emptied and
 * removed from the owner's additionsList.
 */
package app.message;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class AddAnimationRunnable implements Runnable {
    public final RowItemAnimator owner;
    public final List holders;

    public AddAnimationRunnable(RowItemAnimator owner, List holders) {
        this.owner = owner;
        this.holders = holders;
    }

    @Override
    public final void run() {
        RowItemAnimator owner = this.owner;
        List  holders = this.holders;
        
        Iterator it = holders.iterator();
        while (it.hasNext()) {

            ItemHolder holder = (ItemHolder)it.next();

            ViewAnimator item = ViewHelper.animate(holder.itemView);
            // The holder is recorded before its animation starts, so the owner sees it as running
            // for the whole animation.
            owner.addAnimations.add(holder);

                View v = (View) item.viewRef.get();
                if(v != null)v.animate().scaleX(1.0F);

                View v2 = (View) item.viewRef.get();
                if(v2 != null)v2.animate().scaleY(1.0F);

            item.setDuration(((AnimationDurations)owner).addDuration);


            AddListener listener = new AddListener(owner, holder, item);

            View v3 = (View) item.viewRef.get();
            if (v3 != null) {
                item.setListener(v3, listener);
            }

            item.start();


        }
        holders.clear();
        owner.additionsList.remove(holders);
    }



}
