/*
 * Drives the map address editor opened from the business profile. Typing a search fills
 * suggestions from the fake BizProfileServer. Picking one, or pressing Next, fills the street and
 * city fields and sets the map location, and saving returns a result that the profile shows. The
 * rejection test works through an unknown city, a pin dragged far from the address, no network,
 * and discarding changes on back. Before each test the server's data is reset, the map editor
 * switch is turned on and a package is installed.
 */
package com.whatsapp.biz.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.Business5.R;
import com.google.android.gms.maps.model.LatLng;
import com.whatsapp.Launcher;
import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;
import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.message.AbProps;
import app.message.BizProfileServer;
import app.message.BusinessAddressConfig;

/** The address screen with the map: suggestions from the server, saving through it. */
@RunWith(RobolectricTestRunner.class)
public class EditBusinessAddressActivityTest {

    /**
     * Runs before every test, so each one starts with the same two addresses and an empty profile.
     */
    @Before
    public void seed() {
        BizProfileServer.INSTANCE.profile.clear();
        BizProfileServer.INSTANCE.addresses.clear();
        BizProfileServer.INSTANCE.addAddress("12 Main Street", "Springfield", "c1", "US", "12345", 39.78, -89.65);
        BizProfileServer.INSTANCE.addAddress("40 Mill Road", "Shelbyville", "c2", "US", "12399", 39.40, -88.79);
        // The server's switch has the profile edit its address on the map screen.
        AbProps.getInstance().preferences.edit().putBoolean(String.valueOf(BusinessAddressConfig.MAP_ADDRESS_EDITOR), true).commit();
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.gms";
        // Makes the shadow package manager report a package with that name as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
    }

    static EditBusinessAddressActivity openFromProfile(EditBusinessProfileActivity profile) throws Exception {
        profile.addressContainer.performClick();
        EditBusinessAddressActivity activity = (EditBusinessAddressActivity) Launcher.follow(profile);
        // Idles the looper so the work the address screen posts while starting has run before the
        // test uses it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void typeSearch(EditBusinessAddressActivity activity, String text) {
        activity.searchInput.setText(text);
        // setText starts the search, and idling delivers the suggestions to the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String lastDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void typePickSuggestionAndSave() throws Exception {
        EditBusinessProfileActivity profile = EditBusinessProfileActivityTest.open();
        EditBusinessAddressActivity activity = openFromProfile(profile);
        typeSearch(activity, "main");
        ListView suggestions = activity.findViewById(R.id.address_suggestions);
        // The match, then the current-location row.
        assertEquals(2, suggestions.getAdapter().getCount());
        // Position 0 is the matching address, ahead of the current-location row.
        suggestions.performItemClick(null, 0, 0);
        assertEquals("12 Main Street", activity.streetAddressInput.getText().toString());
        assertEquals("Springfield", activity.cityInput.getText().toString());
        // Picking a suggestion also moves the map to that address's coordinates.
        assertEquals(new LatLng(39.78, -89.65), activity.mapView.location);
        activity.findViewById(R.id.save_address).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // No data intent is passed back, yet the profile still shows the saved address and
        // location.
        shadowOf(profile).receiveResult(activity.getIntent(), Activity.RESULT_OK, null);
        // The profile joins street, city and postal code with commas.
        assertEquals("12 Main Street, Springfield, 12345", profile.addressView.addressText.getText().toString());
        assertEquals(new LatLng(39.78, -89.65), profile.addressView.mapView.location);
    }

    @Test
    public void rejectedAddressShowsReason() throws Exception {
        EditBusinessAddressActivity activity = openFromProfile(EditBusinessProfileActivityTest.open());
        activity.streetAddressInput.setText("5 Elm Street");
        activity.cityInput.setText("Nowhere");
        activity.findViewById(R.id.save_address).performClick();
        // An unknown city puts the error on the city field and keeps the screen open.
        assertEquals(activity.getString(R.string.edit_business_address_error_invalid_city), activity.cityInput.getError().toString());
        assertTrue(!activity.isFinishing());

        // The pin dragged far off, with the typed address kept there.
        activity.cityInput.setText("Springfield");
        activity.mapView.map.dragTo(new LatLng(10, 10));
        // The negative button is the choice that keeps the typed street while the location moves
        // to the dragged point, as the next two checks show.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5 Elm Street", activity.businessAddress.streetAddress);
        assertEquals(10.0, activity.businessAddress.location.latitude, 0);
        activity.findViewById(R.id.save_address).performClick();
        // With the pin at (10, 10) far from the typed address, saving shows the far-from-pin
        // dialog instead.
        assertEquals(activity.getString(R.string.edit_business_address_error_address_is_far_from_pin_location), lastDialogMessage());

        // With no connection nothing is sent.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        // Both the default-network flag and the active network info are cleared, so neither
        // reports a connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.save_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.edit_business_address_error_dialog_no_internet), lastDialogMessage());
        // No address reached the server's profile.
        assertNull(BizProfileServer.INSTANCE.profile.get("address"));

        // Back with typed changes asks, and Discard drops them.
        activity.onBackPressed();
        AlertDialog discard = ShadowAlertDialog.getLatestAlertDialog();
        discard.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(activity.isFinishing());
        // Discarding finishes with RESULT_CANCELED, so the profile receives no change.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void keyboardNextTakesTopSuggestion() throws Exception {
        EditBusinessAddressActivity activity = openFromProfile(EditBusinessProfileActivityTest.open());
        typeSearch(activity, "mill");
        // Next is sent while the dropdown is showing. The only match for "mill" is the top entry,
        // and it fills the fields.
        activity.searchInput.showDropDown();
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("40 Mill Road", activity.streetAddressInput.getText().toString());
        assertEquals("Shelbyville", activity.cityInput.getText().toString());
    }
}
