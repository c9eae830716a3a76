package app.message;

import android.view.View;
import android.widget.ListView;

import com.whatsapp.biz.profile.ParallaxImageLayout;

/**
 * Reapplies the starting offset on each posted pass until row 0's top equals targetTop or stops
 * moving between passes. Only then does it report settlement and start parallax updates on scroll.
 */
public class ParallaxScrollRunnable implements Runnable {

    /**
     * The {@link ParallaxImageLayout} whose list is scrolled.
     */
    public final ParallaxImageLayout layout;
    /**
     * y coordinate that this runnable attempts to scroll to
     */
    public final int targetTop;
    /**
     * Notified once the first row has reached the target offset
     */
    public final ParallaxController initialScroll;
    /**
     * Row 0's top seen on the previous pass that reapplied the offset
     */
    private int lastTop;
    /**
     * Whether a previous pass has already reapplied the offset
     */
    private boolean applied;

    public ParallaxScrollRunnable(final ParallaxImageLayout layout, final int targetTop,
                           final ParallaxController initialScroll) {
        this.layout = layout;
        this.targetTop = targetTop;
        this.initialScroll = initialScroll;
    }

    @Override
    public void run() {
        final ListView listView = this.layout.listView;
        final View child = listView.getChildAt(0);
        // If the list has no rows or row 0 is off screen, it stops here: onParallaxSettled is
        // never called and no scroll listener is installed.
        if (child == null || listView.getFirstVisiblePosition() != 0) {
            return;
        }
        final int top = child.getTop();
        final int targetTop = this.targetTop;
        if (top != targetTop && !(applied && top == lastTop)) {
            applied = true;
            lastTop = top;
            listView.setSelectionFromTop(0, targetTop);
            // Reposts itself until the top matches, the top stops moving between passes, or the
            // early return above applies.
            listView.post(this);
            return;
        }

        // The settle callback runs before the scroll listener is attached.
        initialScroll.onParallaxSettled();
        listView.setOnScrollListener(new ParallaxSettleScrollListener(this));
    }
}
