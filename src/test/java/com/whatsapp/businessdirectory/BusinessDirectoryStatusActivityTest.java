/*
 * Tests the business directory flow from Business tools. The status screen starts with its
 * introduction and starts the setup for a result. The setup moves through education, review and
 * tax-number steps; each tap's posted work runs only when `idle` drains the main looper. Sending a
 * valid number records it on the directory server, and the status screen is given the setup's
 * result by hand before it shows the listing. Other tests cover setting missing hours from the
 * review and the validity check on the tax number by itself.
 */
package com.whatsapp.businessdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.Business5.R;
import com.whatsapp.BusinessToolsTest;
import com.whatsapp.Launcher;
import com.whatsapp.biz.profile.hours.EditBusinessHoursActivity;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectorySetupActivity;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;
import com.whatsapp.businessdirectory.viewmodel.BusinessDirectorySetupSharedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.message.BizProfileServer;
import app.message.BusinessProfileRequest;
import app.message.DirectoryServer;
import app.message.MessageClient;

/**
 * The business directory from Business tools: its introduction, the setup (whose review has
 * missing hours set), then the listing's status.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessDirectoryStatusActivityTest {

    /**
     * Screens in this flow post their changes to the main thread; each step is followed by this so
     * the next lookup sees the new state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setupSendsTheListingAndTheStatusShowsIt() throws Exception {
        // Seeds the profile description through the same request the app sends, so the review can
        // show it. The callbacks ignore both success and error.
        BusinessProfileRequest.set(MessageClient.getInstance(), Arrays.asList(BusinessProfileRequest.text("description", "Fresh bread daily")),
                result -> { }, error -> { });
        BusinessDirectoryStatusActivity status = (BusinessDirectoryStatusActivity) BusinessToolsTest.open(R.id.business_tools_directory);
        idle();
        // With no listing yet, the status screen shows the introduction.
        assertTrue(Launcher.screen(status).contains("Get started"));

        status.findViewById(R.id.biz_dir_nux_start).performClick();
        // The setup is started for a result; its intent is kept so the result can be matched to it
        // later.
        ShadowActivity.IntentForResult started = shadowOf(status).getNextStartedActivityForResult();
        BusinessDirectorySetupActivity setup = (BusinessDirectorySetupActivity) Launcher.start(started.intent);
        idle();
        setup.findViewById(R.id.biz_dir_education_continue).performClick();
        idle();
        // The review can continue with no category and no photo; both gaps are shown, not blocked.
        assertTrue(setup.findViewById(R.id.biz_dir_review_continue).isEnabled());
        String review = Launcher.screen(setup);
        assertTrue(review, review.contains("Fresh bread daily") && review.contains("No category"));
        setup.findViewById(R.id.biz_dir_review_no_photo).performClick();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // The photo tap only opens the privacy dialog, and dismissing it leaves the review where
        // it was.
        privacy.dismiss();
        setup.findViewById(R.id.biz_dir_review_continue).performClick();
        idle();

        EditText cnpj = setup.findViewById(R.id.biz_dir_cnpj_input);
        cnpj.setText("11.222.333/0001-80");
        // Once the full punctuated number is typed, the counter reads 0.
        assertEquals("0", ((android.widget.TextView) setup.findViewById(R.id.biz_dir_cnpj_counter)).getText().toString());
        setup.findViewById(R.id.biz_dir_cnpj_continue).performClick();
        assertEquals(View.VISIBLE, setup.findViewById(R.id.biz_dir_cnpj_error).getVisibility());
        // A number whose check digit is wrong shows the error and disables Continue until the text
        // changes.
        assertFalse(setup.findViewById(R.id.biz_dir_cnpj_continue).isEnabled());

        cnpj.setText("11.222.333/0001-81");
        setup.findViewById(R.id.biz_dir_cnpj_continue).performClick();
        idle();
        assertTrue(setup.isFinishing());
        // The directory server keeps only the 14 digits; the dots, slash and dash typed into the
        // field are dropped.
        assertEquals("11222333000181", DirectoryServer.INSTANCE.listedCnpj);

        shadowOf(status).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(setup).getResultIntent());
        idle();
        // Once given the result, the status screen replaces the introduction with the listing's
        // state.
        assertTrue(Launcher.screen(status), Launcher.screen(status).contains("Your listing: UNDER_REVIEW"));
        assertFalse(Launcher.screen(status), Launcher.screen(status).contains("Get started"));
    }

    @Test
    public void missingHoursAreSetFromTheReview() throws Exception {
        // An empty profile has no hours, so the review shows its "hours missing" row.
        BizProfileServer.INSTANCE.profile.clear();
        BusinessDirectorySetupActivity setup = (BusinessDirectorySetupActivity) Launcher.start(
                new Intent(RuntimeEnvironment.getApplication(), BusinessDirectorySetupActivity.class));
        idle();
        setup.findViewById(R.id.biz_dir_education_continue).performClick();
        idle();
        setup.findViewById(R.id.biz_dir_review_hours_missing).performClick();
        Intent hours = shadowOf(setup).getNextStartedActivityForResult().intent;
        EditBusinessHoursActivity editor = (EditBusinessHoursActivity) Launcher.start(hours);
        ((CheckBox) editor.daysView.getChildAt(1).findViewById(R.id.business_hours_day_open)).setChecked(true);
        editor.findViewById(R.id.business_hours_done).performClick();
        shadowOf(setup).receiveResult(hours, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, setup.findViewById(R.id.biz_dir_review_hours).getVisibility());
        // With hours set, the review swaps the missing-hours row for the hours row.
        assertEquals(View.GONE, setup.findViewById(R.id.biz_dir_review_hours_missing).getVisibility());
    }

    @Test
    public void cnpjCheckDigitsAreChecked() {
        // Under the standard CNPJ mod-11 rule, the first 12 digits weighted
        // 5,4,3,2,9,8,7,6,5,4,3,2 sum to 102. The remainder 3 gives check digit 11−3=8, and the
        // second pass over 13 digits gives 1. So the number ending 81 passes and the one ending 80
        // fails.
        assertTrue(BusinessDirectorySetupSharedViewModel.isValidCnpj("11222333000181"));
        assertFalse(BusinessDirectorySetupSharedViewModel.isValidCnpj("11222333000180"));
        assertFalse(BusinessDirectorySetupSharedViewModel.isValidCnpj("11111111111111"));
        // Thirteen digits, one short, are rejected.
        assertFalse(BusinessDirectorySetupSharedViewModel.isValidCnpj("1122233300018"));
    }
}
