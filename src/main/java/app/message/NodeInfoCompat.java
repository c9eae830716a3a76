/*
 * Wraps an AccessibilityNodeInfo so delegates can set a role description and add actions through
 * compat types.
 */
package app.message;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node that a delegate fills.
 */
public final class NodeInfoCompat {
    /** The node; node is the same node under the name some delegates read. */
    public final AccessibilityNodeInfo nodeInfo;
    public final AccessibilityNodeInfo node;

    public NodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
        this.node = nodeInfo;
    }

    public void setRoleDescription(CharSequence description) {
        // Puts the role text into the node's extras bundle under this fixed key, replacing any
        // earlier value.
        this.nodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", description);
    }

    public void addAction(ActionCompat action) {
        // Unwraps the compat action to the platform action that the node takes.
        this.nodeInfo.addAction(action.action);
    }
}
