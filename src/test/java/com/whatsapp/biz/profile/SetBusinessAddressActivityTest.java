/*
 * Tests the business address screen reached from the profile form. A typed address goes to a map
 * picker, and the picked pin and the address travel back as activity results to the profile, which
 * saves them. A second test installs a package under the Google services name, so the map button
 * tries a geocoding lookup; with no geocoder it fails, shows a no-internet dialog and starts no
 * picker.
 */
package com.whatsapp.biz.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.Business5.R;
import com.google.android.gms.maps.model.LatLng;
import com.whatsapp.Launcher;
import com.whatsapp.biz.profile.address.SetBusinessAddressActivity;
import com.whatsapp.biz.profile.address.location.BusinessLocationPickerWithFacebookMaps;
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

/** The typed address with a pin from the map picker. */
@RunWith(RobolectricTestRunner.class)
public class SetBusinessAddressActivityTest {

    /**
     * Clears the kept profile and turns the MAP_ADDRESS_EDITOR flag off, keyed by its string form.
     * Commit writes synchronously, so the flag holds before the form opens.
     */
    @Before
    public void seed() {
        BizProfileServer.INSTANCE.profile.clear();
        AbProps.getInstance().preferences.edit().putBoolean(String.valueOf(BusinessAddressConfig.MAP_ADDRESS_EDITOR), false).commit();
    }

    @Test
    public void typeAddressPickPinAndSave() throws Exception {
        // Reuses the profile test's opener, so the form loads the cleared profile.
        EditBusinessProfileActivity profile = EditBusinessProfileActivityTest.open();
        profile.addressField.field.performClick();
        SetBusinessAddressActivity activity = (SetBusinessAddressActivity) Launcher.follow(profile);
        activity.addressInput.setText("742 Evergreen Terrace");
        activity.findViewById(R.id.open_map).performClick();
        // The map button does not start the picker itself in this test; its intent is read and the
        // picker launched by hand.
        Intent pickerIntent = shadowOf(activity).getNextStartedActivity();
        // Without the Google maps service, the other picker opens on the typed text alone.
        assertEquals(BusinessLocationPickerWithFacebookMaps.class.getName(), pickerIntent.getComponent().getClassName());
        // Launching from the captured intent hands the picker the typed address it was started
        // with.
        BusinessLocationPickerWithFacebookMaps picker = (BusinessLocationPickerWithFacebookMaps) Launcher.start(pickerIntent);
        picker.mapView.map.dragTo(new LatLng(39.7, -89.6));
        picker.findViewById(R.id.confirm_location).performClick();
        // Passing the picker's result back to the address screen sets its coordinates from the
        // dragged pin: latitude 39.7.
        shadowOf(activity).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(39.7, activity.latitude, 0);

        activity.findViewById(R.id.done).performClick();
        // The address screen's result fills the profile's address field, but nothing is kept until
        // the profile is saved.
        shadowOf(profile).receiveResult(activity.getIntent(), Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals("742 Evergreen Terrace", profile.addressField.getText());
        profile.findViewById(R.id.save_profile).performClick();
        assertTrue(profile.isFinishing());

        EditBusinessProfileActivity again = EditBusinessProfileActivityTest.open();
        assertEquals("742 Evergreen Terrace", again.addressField.getText());
    }

    @Test
    public void failedGeocodingOpensNoPicker() throws Exception {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.gms";
        // A package named as the Google services makes the map button take the geocoding path, not
        // the other picker.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
        EditBusinessProfileActivity profile = EditBusinessProfileActivityTest.open();
        profile.addressField.field.performClick();
        SetBusinessAddressActivity activity = (SetBusinessAddressActivity) Launcher.follow(profile);
        activity.addressInput.setText("742 Evergreen Terrace");
        activity.findViewById(R.id.open_map).performClick();
        // The lookup runs off the UI thread: the click returns before its answer, which comes when
        // the geocoder gives up, after 15 seconds.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Polls for up to 400 x 50 ms = 20 seconds, which covers the 15-second give-up; each pass
        // idles the main looper so the posted answer can run.
        for (int i = 0; i < 400 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The device has no geocoding service: the address can't be looked up, so no picker opens.
        assertEquals(activity.getString(R.string.no_internet_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With no lookup result, nothing was started after the dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
