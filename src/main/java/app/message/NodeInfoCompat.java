package app.message;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node that a delegate fills.
 */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setRoleDescription(CharSequence description) {
        this.nodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", description);
    }

    public void addAction(ActionCompat action) {
        this.nodeInfo.addAction(action.action);
    }
}
