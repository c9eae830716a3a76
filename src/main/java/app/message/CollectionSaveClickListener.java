/*
 * Handles the save button of the collection name dialog and trims the typed name first. When
 * creating with a controller present, it shows a progress spinner and submits the name. Otherwise
 * it closes the dialog and opens the edit-collection screen with the name and a fixed id string.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.Business5.R;
import com.whatsapp.WaEditText;
import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;
import com.whatsapp.biz.collection.management.view.fragment.AddOrUpdateCollectionFragment;

public final class CollectionSaveClickListener implements View.OnClickListener {
    public final AddOrUpdateCollectionFragment fragment;
    public final boolean creating;
    public final WaEditText nameField;

    public CollectionSaveClickListener(AddOrUpdateCollectionFragment fragment, WaEditText nameField, boolean creating) {
        this.fragment = fragment;
        this.nameField = nameField;
        this.creating = creating;
    }

    @Override
    public final void onClick(View view) {
        AddOrUpdateCollectionFragment fragment = this.fragment;
        EditText nameField = this.nameField;
        boolean creating = this.creating;

        Editable editable = nameField.getText();
        // Null text becomes an empty name, and surrounding spaces are dropped, so "  Shoes "
        // becomes "Shoes".
        String trimmedName = editable != null ? editable.toString().trim() : "";

        if (creating) {

            // With no controller the tap does nothing, and the spinner appears only when a submit
            // follows.
            if (fragment.controller != null) {
                ((BaseActivity) fragment.requireActivity()).showProgress(R.string.smb_settings_loading_spinner_text);
                fragment.controller.submit(trimmedName);
            }
        } else {
            // The dialog closes before the next screen starts.
            fragment.dismissDialog(false, false);

            Context context = fragment.requireContext();
            ActivityHelper activityHelper = fragment.activityHelper;

            Intent intent = new Intent(context, BizEditCollectionActivity.class);

            // A fixed id string goes in place of a real collection id; the name travels as its own
            // extra.
            intent.putExtra("collection_id", "catalog_products_create_collection_id");
            intent.putExtra("collection_name", trimmedName);

            activityHelper.start(context, intent);
        }

    }
}
