/*
 * When the keyboard's Done action fires, clears focus from whichever view in the activity holds
 * it. Other actions, such as Next, leave focus where it is. It returns false in every case, so the
 * action is never marked handled and the editor's default handling still runs.
 */
package app.message;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;

public final class ClearFocusEditorActionListener implements TextView.OnEditorActionListener {

    public final EditBusinessAddressActivity activity;

    public ClearFocusEditorActionListener(EditBusinessAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        View currentFocus;
        Activity activity = this.activity;
        // Nothing happens if no view has focus.
        if (actionId == EditorInfo.IME_ACTION_DONE && (currentFocus = activity.getCurrentFocus()) != null) {
            currentFocus.clearFocus();
        }
        return false;
    }
}
