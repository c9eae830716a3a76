/*
 * Switches an auto-orienting linear layout between horizontal and vertical, depending on whether
 * its children fit side by side. It reads laid-out widths, so it gives a result only after layout
 * has run.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.whatsapp.components.AutoOrientationLinearLayout;

public final class OrientationUpdater implements Runnable {
    public final AutoOrientationLinearLayout layout;

    public OrientationUpdater(AutoOrientationLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        AutoOrientationLinearLayout self = this.layout;
        int childWidths = 0;
        int childMargins = 0;
        for (int i = 0; i < self.getChildCount(); i++) {
            View child = self.getChildAt(i);
            childWidths += child.getWidth();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            childMargins += params.leftMargin + params.rightMargin;
        }
        // A zero sum means no child has a width yet, so the orientation is left as it is. Gone
        // children add zero width but still add their margins.
        if (childWidths > 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) self.getLayoutParams();
            int horizontalMargin = layoutParams.leftMargin + layoutParams.rightMargin;
            int totalPadding = self.getPaddingLeft() + horizontalMargin + self.getPaddingRight();
            // Available space is the layout width minus its own padding, its own margins and all
            // child margins; 1 is VERTICAL and 0 is HORIZONTAL. For example, width 400, padding
            // 32, margins 0 and child margins 8 give 360: children totalling 300 stay horizontal,
            // and 360 or more go vertical.
            int newOrientation = childWidths >= (self.getWidth() - totalPadding) - childMargins ? 1 : 0;
            // Setting the orientation only on a change avoids an extra relayout.
            if (self.getOrientation() != newOrientation) {
                self.setOrientation(newOrientation);
            }
        }
    }
}
