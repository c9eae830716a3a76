package app.message;

import android.view.View;

/**
 * An accessibility delegate that lets the platform's default delegate fill a node first, then
 * adds to it.
 */
public class AccessibilityDelegate extends View.AccessibilityDelegate {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate = originalDelegate;
}
