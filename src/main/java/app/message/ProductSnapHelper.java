/*
 * Snaps a horizontal product carousel so that items line up at their start edge. findSnapView
 * picks the first visible item if at least snapThreshold of its width still shows and otherwise
 * the next item, and it picks nothing once the last item is fully visible. findTargetSnapPosition
 * resolves flings from that choice and moves one item when the base helper finds no target.
 * calculateDistanceToFinalSnap scrolls horizontally only. The horizontal OrientationHelper is
 * created lazily by whichever of the two methods runs first, and is reused afterwards.
 */
package app.message;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ProductSnapHelper extends LinearSnapHelper {
    public OrientationHelper orientationHelper;
    /**
     * The fraction of an item's width that must stay visible for that item to remain the snap
     * target; 0.8 means 80%.
     */
    public double snapThreshold = 0.8d;

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Only a scroll-vector layout manager gets a fling target, and an empty list gets none.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount != 0) {
            View snapView = findSnapView(layoutManager);
            if (snapView == null) {
                return RecyclerView.NO_POSITION;
            }
            int position = layoutManager.getPosition(snapView);
            if (position == RecyclerView.NO_POSITION) {
                return RecyclerView.NO_POSITION;
            }
            // If the view for the last position is not currently laid out, the fling gets no
            // target.
            if (layoutManager.findViewByPosition(itemCount - 1) == null) {
                return RecyclerView.NO_POSITION;
            }
            // The fallback below uses the sign of velocityX. With velocityX -1500, the snap view
            // at position 3 and no base target, it returns 1500 / -1500 + 3 = 2.
            int flingSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            // Without a target from the base helper, move one item in the fling direction.
            return (flingSnapPosition != RecyclerView.NO_POSITION || velocityX == 0) ? flingSnapPosition : (Math.abs(velocityX) / velocityX) + position;
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical or non-linear layout managers fall back to the base LinearSnapHelper behaviour.
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        if (this.orientationHelper == null) {
            this.orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        OrientationHelper orientationHelper = this.orientationHelper;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        boolean lastItemReached = false;
        // Once the last fully visible position is the last index, no snap view is returned.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            lastItemReached = true;
        }
        if (firstPosition == RecyclerView.NO_POSITION || lastItemReached) {
            return null;
        }
        View childAt = layoutManager.findViewByPosition(firstPosition);
        // Keep the first item if enough of it is still showing, otherwise snap to the next one.
        if (((double) orientationHelper.getDecoratedEnd(childAt)) >= ((double) orientationHelper.getDecoratedMeasurement(childAt)) * this.snapThreshold && orientationHelper.getDecoratedEnd(childAt) > 0) {
            return childAt;
        }
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.getItemCount() - 1) {
            return layoutManager.findViewByPosition(firstPosition + 1);
        }
        return null;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] distances = new int[2];
        if (this.orientationHelper == null) {
            this.orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        // Only the horizontal distance is used: the target's start minus the start padding. A view
        // starting at 150 with 16 px of padding scrolls 134 px and lands on the padding edge.
        distances[0] = this.orientationHelper.getDecoratedStart(targetView) - this.orientationHelper.getStartAfterPadding();
        distances[1] = 0;
        return distances;
    }
}
