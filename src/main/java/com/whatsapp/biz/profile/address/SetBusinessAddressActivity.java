/*
 * Fills one address field from the starting intent's address extra and opens a map picker through
 * MapPickerClickListener. A request-code 1000 result from the picker sets latitude and longitude
 * and may replace the text. The coordinates stay null until such a result, so Done returns them
 * only after a pick. Back compares the field with the starting extra.
 */
package com.whatsapp.biz.profile.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.Business5.R;
import com.whatsapp.biz.profile.profileedit.FormFieldText;

import app.message.AlertDialogBuilder;
import app.message.LocalizedActivity;
import app.message.LocationSource;
import app.message.MapPickerClickListener;
import app.message.SetAddressDialogClickListener;

/**
 * Where a business types its address and, through the map picker, sets its pin; Done hands both
 * back under ARG_FULL_ADDRESS, ARG_LATITUDE and ARG_LONGITUDE.
 */
public class SetBusinessAddressActivity extends LocalizedActivity {
    public final LocationSource fusedLocationManager = LocationSource.getInstance();
    public FormFieldText addressInput;
    public Double latitude;
    public Double longitude;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.set_business_address);
        addressInput = findViewById(R.id.address_input);
        addressInput.setText(getIntent().getStringExtra("address"));
        findViewById(R.id.open_map).setOnClickListener(new MapPickerClickListener(this));
        findViewById(R.id.done).setOnClickListener(v -> {
            Intent result = new Intent().putExtra("ARG_FULL_ADDRESS", addressInput.getText());
            // Coordinates are sent only as a pair and only after the picker has returned;
            // otherwise the caller receives the address alone.
            if (latitude != null && longitude != null) {
                result.putExtra("ARG_LATITUDE", latitude).putExtra("ARG_LONGITUDE", longitude);
            }
            setResult(RESULT_OK, result);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a request code of 1000 with RESULT_OK is taken, and anything else leaves the fields
        // unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // A result without coordinate extras gives 0 for each, because the default here is 0
            // rather than null.
            latitude = data.getDoubleExtra("ARG_LATITUDE", 0);
            longitude = data.getDoubleExtra("ARG_LONGITUDE", 0);
            // The text is replaced only when the picker sent an address; otherwise the typed one
            // stays.
            if (data.hasExtra("ARG_FULL_ADDRESS")) {
                addressInput.setText(data.getStringExtra("ARG_FULL_ADDRESS"));
            }
        }
    }

    public void showErrorMessage(int messageId) {
        // Shows the dialog at once with a single OK button that only dismisses it.
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.message = getString(messageId);
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    public void discardChanges() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * With a changed address, asks before it is dropped.
     */
    @Override
    public void onBackPressed() {
        // Only the text is compared, so a newly picked pin with unchanged text leaves without
        // asking.
        if (TextUtils.equals(addressInput.getText(), getIntent().getStringExtra("address"))) {
            super.onBackPressed();
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.message = getString(R.string.edit_business_address_discard_changes);
        builder.setPositiveButton(R.string.discard, new SetAddressDialogClickListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}
