package com.whatsapp.biz.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.Business5.R;
import com.app.base.BaseApplication;
import com.whatsapp.BusinessHoursEditField;
import com.whatsapp.Launcher;
import com.whatsapp.biz.profile.profileedit.FormFieldText;
import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.message.BizProfileServer;
import app.message.BusinessHoursDay;
import app.message.OpeningPeriod;
import app.message.ParcelableRecord;
import app.message.PushNameManager;

/** The business profile form: filled from the profile the server keeps, saved back to it. */
@RunWith(RobolectricTestRunner.class)
public class EditBusinessProfileActivityTest {

    @Before
    public void clearServer() {
        BizProfileServer.INSTANCE.profile.clear();
        BaseApplication.myJid = "15550001@s.whatsapp.net";
    }

    /** The screen as Business tools opens it (BusinessIntentFactory.newEditBusinessProfileIntent). */
    static EditBusinessProfileActivity open() throws Exception {
        EditBusinessProfileActivity activity = (EditBusinessProfileActivity) Launcher.start(
                new Intent(RuntimeEnvironment.getApplication(), EditBusinessProfileActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void type(EditBusinessProfileActivity activity, int id, String text) {
        ((FormFieldText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void editSaveAndReadBack() throws Exception {
        EditBusinessProfileActivity activity = open();
        type(activity, R.id.business_name, "Bakery Rosa");
        type(activity, R.id.business_description, "Fresh bread daily");
        type(activity, R.id.business_email, "rosa@example.com");
        type(activity, R.id.business_website_2, "https://rosa.example.com");
        activity.findViewById(R.id.save_profile).performClick();
        assertTrue(activity.isFinishing());

        EditBusinessProfileActivity again = open();
        assertEquals("Bakery Rosa", again.nameField.getText());
        assertEquals("Fresh bread daily", again.descriptionField.getText());
        assertEquals("rosa@example.com", again.emailField.getText());
        // Websites fill the fields from the first on.
        assertEquals("https://rosa.example.com", ((FormFieldText) again.websiteFields.get(0)).getText());
        assertEquals("", ((FormFieldText) again.websiteFields.get(1)).getText());

        // The name follows the user's own contact.
        PushNameManager.getInstance().setPushName("Rosa's");
        assertEquals("Rosa's", again.nameField.getText());
    }

    @Test
    public void hoursForTwoDays() throws Exception {
        EditBusinessProfileActivity activity = open();
        BusinessHoursDay monday = new BusinessHoursDay(2, true);
        monday.addPeriod(new OpeningPeriod(9 * 60, 17 * 60));
        BusinessHoursDay tuesday = new BusinessHoursDay(3, true);
        tuesday.addPeriod(new OpeningPeriod(10 * 60, 12 * 60));
        tuesday.addPeriod(new OpeningPeriod(14 * 60, 18 * 60));
        ParcelableRecord record = new ParcelableRecord();
        record.days = new ArrayList(Arrays.asList(monday, tuesday, new BusinessHoursDay(4, false)));
        // The hours come to the form as a parcel.
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        activity.businessHoursRecord = (ParcelableRecord) ParcelableRecord.CREATOR.createFromParcel(parcel);
        activity.findViewById(R.id.save_profile).performClick();

        EditBusinessProfileActivity again = open();
        String hours = ((BusinessHoursEditField) again.findViewById(R.id.business_hours)).getText().toString();
        assertTrue(hours, hours.contains("Monday: 09:00 - 17:00"));
        assertTrue(hours, hours.contains("Tuesday: 10:00 - 12:00, 14:00 - 18:00"));
        assertTrue(hours, hours.contains("Wednesday: Closed"));
        assertEquals(7, again.businessHoursRecord.days.size());
        BusinessHoursDay tuesdayAgain = (BusinessHoursDay) again.businessHoursRecord.days.get(2);
        assertEquals(3, tuesdayAgain.dayOfWeek);
        assertEquals(2, tuesdayAgain.periods.size());
        assertEquals(14 * 60, ((OpeningPeriod) tuesdayAgain.periods.get(1)).startTimeOfDay);
    }
}
