/*
 * Lets the keyboard's Next action pick the top address suggestion while the search popup is
 * showing. It returns false in every case, so the event is left unconsumed and the editor's
 * default Next handling still runs after any selection.
 */
package app.message;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;

public final class AddressSearchEditorActionListener implements TextView.OnEditorActionListener {

    public final EditBusinessAddressActivity activity;
    public final LocationSearchController adapter;

    public AddressSearchEditorActionListener(EditBusinessAddressActivity activity,
            LocationSearchController adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        EditBusinessAddressActivity activity = this.activity;
        LocationSearchController adapter = this.adapter;
        // Only the first row is considered, and only when it is an address (type 0).
        if (actionId == EditorInfo.IME_ACTION_NEXT && activity.searchInput.isPopupShowing() && adapter.getCount() > 0) {
            // The getCount() check above guards this get, and the cast expects every row to be an
            // AddressSuggestion.
            AddressSuggestion suggestion = (AddressSuggestion) adapter.suggestions.get(0);
            if (suggestion.type == 0) {
                activity.selectSuggestion(suggestion);
            }
        }
        return false;
    }
}
