/*
 * Makes a search token read as a removable button to accessibility services while the search query
 * is empty. Once the query has text, the default behavior applies unchanged.
 */
package app.message;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import com.Business5.R;
import com.whatsapp.search.views.TokenizedSearchInput;

public class TokenizedSearchInputAccessibilityDelegate extends AccessibilityDelegate {
    public final TokenizedSearchInput input;

    public TokenizedSearchInputAccessibilityDelegate(TokenizedSearchInput tokenizedSearchInput) {
        this.input = tokenizedSearchInput;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        // The default delegate fills the node first, and the button role and remove action are
        // layered on top of it.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.nodeInfo);
        TokenizedSearchInput tokenizedSearchInput = this.input;
        if (ActivityUtils.isEmpty(tokenizedSearchInput.searchEditText.getQueryText())) {
            // On versions below M, the button role text is also set explicitly as a role
            // description.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                nodeInfoCompat.setRoleDescription(tokenizedSearchInput.getContext().getString(R.string.accessibility_role_button));
            }
            nodeInfoCompat.nodeInfo.setClassName(Button.class.getName());
            nodeInfoCompat.nodeInfo.setCheckable(false);
            nodeInfoCompat.nodeInfo.setClickable(true);
            // Action id 16 is AccessibilityNodeInfo.ACTION_CLICK, labelled here as a remove
            // action.
            nodeInfoCompat.addAction(new ActionCompat(16, tokenizedSearchInput.getContext().getString(R.string.accessibility_action_click_remove)));
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        originalDelegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
        TokenizedSearchInput tokenizedSearchInput = this.input;
        // Event type 1 is TYPE_VIEW_CLICKED. A click while the query is empty removes the token
        // for this view.
        if (ActivityUtils.isEmpty(tokenizedSearchInput.searchEditText.getQueryText()) && accessibilityEvent.getEventType() == 1) {
            TokenizedSearchInput.removeToken(tokenizedSearchInput, view);
        }
    }
}
