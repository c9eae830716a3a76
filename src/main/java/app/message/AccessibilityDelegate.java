package app.message;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility delegate that lets the platform's default delegate fill a node first, then
 * adds to it.
 */
public class AccessibilityDelegate extends View.AccessibilityDelegate {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate = originalDelegate;

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoWrapper(info));
    }

    /**
     * The node in the app's wrapper; by default the platform's delegate fills it.
     */
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }
}
