/*
 * Builds a platform accessibility action from an id and a label once, at construction, and holds
 * it in action.
 */
package app.message;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility action with its label.
 */
public class ActionCompat {
    public final AccessibilityNodeInfo.AccessibilityAction action;

    public ActionCompat(int id, CharSequence label) {
        this.action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
    }
}
