/*
 * Routes the platform's node-filling call through two wrapper overloads in turn. A subclass can
 * override whichever wrapper type it works with and still get the platform's default filling by
 * calling super.
 */
package app.message;

import android.view.accessibility.AccessibilityNodeInfo;

import android.view.View;

/**
 * An accessibility delegate that lets the platform's default delegate fill a node first, then
 * adds to it.
 */
public class AccessibilityDelegate extends View.AccessibilityDelegate {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();
    /**
     * This is the same object as originalDelegate, so both names reach the one default delegate.
     */
    public final View.AccessibilityDelegate delegate = originalDelegate;

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Because the chain passes through both overloads in order, an override of either one sees
        // every call.
        onInitializeAccessibilityNodeInfo(host, new NodeInfoCompat(info));
    }

    /** Fills the node; the default hands it on in the other wrapper. */
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoWrapper(info.nodeInfo));
    }

    /** Fills the node; the default lets the platform's delegate do it. */
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }
}
