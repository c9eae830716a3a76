/*
 * Checks that every row of the Business tools screen starts the screen it belongs to. The tools
 * helper walks from the home screen's menu to BusinessToolsActivity, and open adds one more row
 * click on top of it. The test compares each row's started intent with an expected class name and,
 * where that class is present on the test classpath, also starts it and checks the activity that
 * comes up.
 */
package com.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.Business5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Business tools, from the home screen's menu: each row opens its business screen. */
@RunWith(RobolectricTestRunner.class)
public class BusinessToolsTest {

    /** The launcher, the home screen, its Business tools entry. */
    public static BusinessToolsActivity tools() throws Exception {
        Activity home = Launcher.home();
        // Calling onOptionsItemSelected with a RoboMenuItem that carries the tools id takes the
        // same branch a menu tap would, without the menu being shown; the cast below fails the
        // test if any other screen comes back.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_business_tools));
        return (BusinessToolsActivity) Launcher.follow(home);
    }

    /** The screen that the Business tools row opens. */
    public static Activity open(int rowId) throws Exception {
        BusinessToolsActivity tools = tools();
        tools.findViewById(rowId).performClick();
        return Launcher.follow(tools);
    }

    /** Screens of areas not in the build yet are checked by their intent only. */
    private static boolean isBuilt(String className) {
        // Class.forName looks the name up on the test classpath; a ClassNotFoundException means
        // that screen's class is absent, and the caller then checks only the intent.
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        BusinessToolsActivity tools = tools();
        assertTrue(tools.viewModel != null);
        // rows and screens are parallel arrays: the row at index i must open the class named at
        // the same index, so an entry added to one needs its partner in the other.
        int[] rows = {R.id.business_tools_profile, R.id.business_tools_catalog, R.id.business_tools_connected_accounts,
                R.id.business_tools_directory, R.id.business_tools_away, R.id.business_tools_quick_replies,
                R.id.business_tools_qr, R.id.business_tools_invoice, R.id.business_tools_onboarding};
        String[] screens = {"com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity",
                "com.whatsapp.biz.catalog.view.activity.BizCatalogListActivity",
                "com.whatsapp.connectedaccounts.ConnectedAccountsActivity",
                "com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity",
                "com.whatsapp.away.AwaySettingsActivity", "com.whatsapp.quickreply.QuickReplySettingsActivity",
                "com.whatsapp.MessageQrActivity", "com.whatsapp.biz.invoice.view.activity.EditInvoiceActivity",
                "com.whatsapp.registration.OnboardingActivity"};
        for (int i = 0; i < rows.length; i++) {
            tools.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the start caused by its own click.
            Intent next = shadowOf(tools).getNextStartedActivity();
            assertEquals(screens[i], next.getComponent().getClassName());
            if (isBuilt(screens[i])) {
                // Starting the intent and comparing the class of the resulting activity shows that
                // the screen can actually be created, not just named.
                assertEquals(screens[i], Launcher.start(next).getClass().getName());
            }
        }
    }
}
