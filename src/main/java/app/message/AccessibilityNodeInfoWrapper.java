/*
 * Wraps a platform node so that the app's delegates can add actions to it. addAction passes the
 * wrapped platform action straight to the node.
 */
package app.message;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A view's accessibility node, which the app's delegates add actions to.
 */
public class AccessibilityNodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(AccessibilityActionWrapper action) {
        info.addAction(action.action);
    }
}
