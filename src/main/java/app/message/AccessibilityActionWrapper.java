/*
 * Builds one platform accessibility action at construction, which
 * AccessibilityNodeInfoWrapper.addAction then puts on a node.
 */
package app.message;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility action by its id (16 is click) with the label that is spoken for it.
 */
public class AccessibilityActionWrapper {
    public final AccessibilityNodeInfo.AccessibilityAction action;

    public AccessibilityActionWrapper(int id, String label) {
        this.action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
    }
}
