/*
 * Routes a tap on a suggestion row by the row's type. Type 0 passes the suggestion to
 * selectSuggestion, type 1 calls useCurrentLocation, and any other type does nothing.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;

public final class AddressSuggestionItemClickListener implements AdapterView.OnItemClickListener {

    public final EditBusinessAddressActivity activity;
    public final LocationSearchController adapter;

    public AddressSuggestionItemClickListener(EditBusinessAddressActivity activity,
            LocationSearchController adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long l) {
        EditBusinessAddressActivity activity = this.activity;
        // position indexes the controller's list directly, so that list must still match the rows
        // the view shows.
        AddressSuggestion suggestion = (AddressSuggestion) adapter.suggestions.get(position);
        switch (suggestion.type) {
            case 0:
                activity.selectSuggestion(suggestion);
                return;
            case 1:
                activity.useCurrentLocation();
                return;
            default:
        }
    }
}
