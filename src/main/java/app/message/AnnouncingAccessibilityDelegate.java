/*
 * Adds a labelled click action to a view's accessibility node, so assistive services read a custom
 * description for the click. The label is a string resource resolved through the owning adapter's
 * context each time node info is built.
 */
package app.message;

import android.view.View;

public class AnnouncingAccessibilityDelegate extends AccessibilityDelegate {
    /**
     * String resource id of the label attached to the click action.
     */
    public final int announcementResId;
    public final CategoryAdapter owner;

    public AnnouncingAccessibilityDelegate(CategoryAdapter adapter, int announceActionString) {
        super();
        this.owner = adapter;
        this.announcementResId = announceActionString;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        // Default node info is filled first through the wrapped delegate, using the unwrapped
        // info, so the extra action is added on top of it.
        super.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
        String string = this.owner.getContext().getString(this.announcementResId);
        // 16 is the click action
        info.addAction(new AccessibilityActionWrapper(16, string));
    }
}
