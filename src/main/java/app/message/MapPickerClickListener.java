/*
 * Opens the business location picker from the set-address screen, using the Google Maps picker
 * when that is available and the Facebook Maps one otherwise. With no connection it logs and shows
 * a no-internet message. Saved latitude and longitude go straight into the picker intent. Without
 * them, when Google Maps is available and the address field has text, that text is geocoded on a
 * background thread. Back on the UI thread the result either opens the picker with the match's
 * coordinates or shows a confirm dialog handled by AddressConfirmDialogClickListener. Every picker
 * launch uses request code 1000.
 */
package app.message;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.View;

import com.Business5.R;
import com.whatsapp.biz.profile.address.SetBusinessAddressActivity;
import com.whatsapp.biz.profile.address.location.BusinessLocationPickerWithFacebookMaps;
import com.whatsapp.biz.profile.address.location.BusinessLocationPickerWithGoogleMaps;
import com.whatsapp.util.Log;

import java.util.List;

public final class MapPickerClickListener implements View.OnClickListener {
    public final SetBusinessAddressActivity activity;

    public MapPickerClickListener(SetBusinessAddressActivity setBusinessAddressActivity) {
        this.activity = setBusinessAddressActivity;
    }

    @Override
    public final void onClick(View view) {
        SetBusinessAddressActivity setBusinessAddressActivity = this.activity;
        // Connectivity is checked only at click time; a later geocoding failure is reported with
        // the same no-internet message.
        if (setBusinessAddressActivity.connectivity.isConnected()) {
            Class pickerClass = setBusinessAddressActivity.fusedLocationManager.isGoogleMapsAvailable(setBusinessAddressActivity) ? BusinessLocationPickerWithGoogleMaps.class : BusinessLocationPickerWithFacebookMaps.class;
            Intent intent = new Intent(setBusinessAddressActivity, pickerClass);
            // Either coordinate missing counts as having no saved position.
            if (setBusinessAddressActivity.latitude == null || setBusinessAddressActivity.longitude == null) {
                // Geocoding needs Google Maps to be available and non-empty address text.
                if (setBusinessAddressActivity.fusedLocationManager.isGoogleMapsAvailable(setBusinessAddressActivity)
                        && !TextUtils.isEmpty(setBusinessAddressActivity.addressInput.getText())) {
                    String text = setBusinessAddressActivity.addressInput.getText();
                    // The geocoder is given the locale from the activity's whatsAppLocale, which
                    // Geocoder uses as the desired locale of its results.
                    Geocoder geocoder = new Geocoder(setBusinessAddressActivity.getApplicationContext(), ((LocalizedActivity) setBusinessAddressActivity).whatsAppLocale.getLocale());
                    // The geocoder blocks, so it is asked on a thread of its own; its answer is
                    // handled on the UI thread.
                    new Thread(() -> {
                        List geocoded = null;
                        if (text != null) {
                            try {
                                // Up to 5 matches are requested, but only the first one is used
                                // below.
                                geocoded = geocoder.getFromLocationName(text, 5);
                            } catch (Exception e) {
                                // Any failure is only logged and leaves the result null, which is
                                // then handled like a lost connection.
                                Log.w("editBusinessAddress/geocoder/failed", e);
                            }
                        }
                        // Copied into a second local because the UI lambda needs an effectively
                        // final variable, and geocoded is assigned twice.
                        List addresses = geocoded;
                        setBusinessAddressActivity.runOnUiThread(() -> {
                            if (addresses == null) {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("editbusinessprofile/map-on-click/no connection: ");
                                sb2.append("address geolocation returned null");
                                Log.w(sb2.toString());
                                setBusinessAddressActivity.showErrorMessage(R.string.no_internet_message);
                                return;
                            } else if (addresses.isEmpty() || !((Address) addresses.get(0)).getAddressLine(0).equals(setBusinessAddressActivity.addressInput.getText())) {
                                String addressLine = "";
                                // address is null only when nothing was found, and addressLine then stays
                                // empty.
                                Address address = addresses.isEmpty() ? null : (Address) addresses.get(0);
                                if (address != null) {
                                    addressLine = address.getAddressLine(0);
                                }
                                // A fresh intent is built for the dialog path; the outer intent is
                                // used only when the first match equals the field text.
                                Class confirmPickerClass = setBusinessAddressActivity.fusedLocationManager.isGoogleMapsAvailable(setBusinessAddressActivity) ? BusinessLocationPickerWithGoogleMaps.class : BusinessLocationPickerWithFacebookMaps.class;
                                Intent confirmIntent = new Intent(setBusinessAddressActivity, confirmPickerClass);
                                AddressConfirmDialogClickListener addressConfirmDialogClickListener = new AddressConfirmDialogClickListener(setBusinessAddressActivity, address, addressLine, confirmIntent);
                                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(setBusinessAddressActivity);
                                // With a match the dialog offers a positive, a negative and a
                                // neutral button. AddressConfirmDialogClickListener acts only on
                                // positive and neutral, so the negative button just lets the
                                // dialog close.
                                if (!addresses.isEmpty()) {
                                    String message = setBusinessAddressActivity.getString(R.string.business_edit_location_found, new Object[]{addressLine});
                                    alertDialogBuilder.params.message = message;
                                    StringBuilder sb3 = new StringBuilder();
                                    sb3.append("editbusinessprofile/showconfirmaddressdialog/");
                                    sb3.append("found address(es)");
                                    Log.i(sb3.toString());
                                    alertDialogBuilder.setPositiveButton(setBusinessAddressActivity.getString(R.string.business_update), addressConfirmDialogClickListener);
                                    alertDialogBuilder.setNegativeButton(setBusinessAddressActivity.getString(R.string.business_edit_address), addressConfirmDialogClickListener);
                                    alertDialogBuilder.setNeutralButton(setBusinessAddressActivity.getString(R.string.business_edit_location_dialog_neutral), addressConfirmDialogClickListener);
                                    alertDialogBuilder.show();
                                    return;
                                }
                                StringBuilder sb4 = new StringBuilder();
                                sb4.append("editbusinessprofile/showconfirmaddressdialog/");
                                sb4.append("no address found");
                                Log.i(sb4.toString());
                                // With no match no positive button is added, so the found-address
                                // path cannot be taken and the address stays null.
                                String message = setBusinessAddressActivity.getString(R.string.business_edit_location_none_found);
                                alertDialogBuilder.params.message = message;
                                alertDialogBuilder.setNegativeButton(setBusinessAddressActivity.getString(R.string.edit_info), addressConfirmDialogClickListener);
                                alertDialogBuilder.setNeutralButton(setBusinessAddressActivity.getString(R.string.business_edit_location_dialog_neutral), addressConfirmDialogClickListener);
                                alertDialogBuilder.show();
                                return;
                            } else {
                                // Matching text: the outer intent gets the first match's
                                // coordinates plus the field text.
                                intent.putExtra("ARG_LATITUDE", ((Address) addresses.get(0)).getLatitude());
                                intent.putExtra("ARG_LONGITUDE", ((Address) addresses.get(0)).getLongitude());
                                intent.putExtra("ARG_FULL_ADDRESS", setBusinessAddressActivity.addressInput.getText());
                                setBusinessAddressActivity.startActivityForResult(intent, 1000);
                                return;
                            }
                        });
                    }).start();
                    return;
                }
                // Coordinates are missing but geocoding was skipped, so the picker opens with no
                // extras.
                setBusinessAddressActivity.startActivityForResult(intent, 1000);
                return;
            }
            // Saved coordinates are sent as they are; the address text is added only when it is
            // non-empty.
            intent.putExtra("ARG_LATITUDE", setBusinessAddressActivity.latitude);
            intent.putExtra("ARG_LONGITUDE", setBusinessAddressActivity.longitude);
            if (!TextUtils.isEmpty(setBusinessAddressActivity.addressInput.getText())) {
                intent.putExtra("ARG_FULL_ADDRESS", setBusinessAddressActivity.addressInput.getText());
            }
            setBusinessAddressActivity.startActivityForResult(intent, 1000);
            return;
        }
        // Without connectivity nothing is opened.
        StringBuilder sb5 = new StringBuilder();
        sb5.append("editbusinessprofile/map-on-click/no connection");
        Log.w(sb5.toString());
        setBusinessAddressActivity.showErrorMessage(R.string.no_internet_message);
    }
}
