/*
 * Opens the about screen from the home screen's menu. Launcher.follow returns the activity that
 * the menu click started. The test then presses each button in turn. Each started intent is taken
 * with getNextStartedActivity, so each button's check must come right after its own click.
 */
package com.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.Business5.R;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The about screen, reached from the home screen's menu, and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void buttonsOpenTheirScreensAndLinks() throws Exception {
        Activity home = Launcher.home();
        shadowOf(home).clickMenuItem(R.id.ym_menuid_about);
        Activity about = Launcher.follow(home);
        assertEquals(AboutActivity.class, about.getClass());
        assertTrue(Launcher.screen(about).startsWith("[About]"));

        about.findViewById(R.id.ymwa_about_changelog).performClick();
        // The changelog button shows a dialog rather than starting an activity, so it is read from
        // the latest dialog.
        AlertDialog changelog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("What's new", shadowOf(changelog).getTitle().toString());

        about.findViewById(R.id.ymwa_about_social).performClick();
        assertEquals(SocialActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // the store link stays as the code keeps it: hidden
        about.findViewById(R.id.ymwa_about_play_store).performClick();
        // The store button opens a VIEW intent whose data is the activity's playStoreLink field.
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AboutActivity.playStoreLink, store.getDataString());

        about.findViewById(R.id.ymwa_about_unknown_sources).performClick();
        // The unknown-sources button opens the system screen for that permission and also shows a
        // toast explaining it.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(about).getNextStartedActivity().getAction());
        assertEquals("Allow installing from this app", ShadowToast.getTextOfLatestToast());
    }
}
