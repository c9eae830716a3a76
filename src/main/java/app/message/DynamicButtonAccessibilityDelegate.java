/*
 * Gives one button of a dynamic button row a spoken click action that names that button.
 */
package app.message;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.Business5.R;
import com.whatsapp.conversation.conversationrow.DynamicButtonsLayout;

public class DynamicButtonAccessibilityDelegate extends AccessibilityDelegate {

    public final DynamicButtonsLayout layout;
    public final int buttonIndex;

    public DynamicButtonAccessibilityDelegate(final DynamicButtonsLayout dynamicButtonsLayout, final int buttonIndex) {
        this.layout = dynamicButtonsLayout;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat info) {

        // The wrapped platform delegate fills in the default node info first, and the click action
        // is added on top of it.
        super.delegate.onInitializeAccessibilityNodeInfo(view, info.node);

        final DynamicButtonsLayout layout = this.layout;
        // buttonIndex picks the button whose label goes into the localized action text, so it has
        // to point at an existing entry of layout.buttons.
        final String string = layout.getContext().getString(R.string.accessibility_action_click_message_button, layout.buttons.get(this.buttonIndex).label);
        info.addAction(new NodeAction(AccessibilityNodeInfo.ACTION_CLICK, string));
    }
}
