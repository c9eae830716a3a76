/*
 * The constructor makes the label focusable and always important for accessibility, so services
 * stop on it. The node info then advertises a click.
 */
package app.message;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.whatsapp.TextEmojiLabel;

/**
 * Lets accessibility services reach the links of a label: the label becomes focusable and offers
 * its click.
 */
public class LinkAccessibilityHelper extends View.AccessibilityDelegate {
    public final ChatLockManager systemServices;
    public final TextEmojiLabel label;

    public LinkAccessibilityHelper(ChatLockManager systemServices, TextEmojiLabel label) {
        this.systemServices = systemServices;
        this.label = label;
        label.setFocusable(true);
        label.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Added after super fills in the defaults, so the click action joins them rather than
        // replacing them.
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    }
}
