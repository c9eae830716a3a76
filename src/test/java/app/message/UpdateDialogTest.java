/*
 * Starts the home screen through Launcher and checks two parts of the update flow. With no
 * network, the check ends in a toast. ChangeLogDialog shows UpdateCheckHelper's dialog; its
 * download button opens a chooser for the download link, and its cancel button closes it.
 * UpdateCheckHelper keeps the dialog, its view and both links in static fields. The test sets the
 * links before running the dialog and finds the views through those fields.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mod's update check, as the home screen starts it, and its dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Test
    public void homeScreenChecksForUpdateAndSaysWhenOffline() throws Exception {
        Launcher.home();
        // The result arrives off the test's thread, so the test polls. It runs up to 200 rounds of
        // a 10 ms sleep followed by a main looper run, about two seconds, and stops as soon as a
        // toast appears.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogShowsChangelogAndOffersDownload() throws Exception {
        Activity home = Launcher.home();
        UpdateCheckHelper.download = "https://example.com/app.apk";
        UpdateCheckHelper.changelog = "https://example.com/changelog.html";
        // run is called directly, so the dialog is built and shown with the given HTML changelog
        // before the next line checks it.
        new ChangeLogDialog(new ChangeLogFetcher(home.getApplication(), home, new Handler(Looper.getMainLooper())),
                "<p>Fixes and more</p>").run();
        assertTrue(UpdateCheckHelper.AlertDialogUpdate.isShowing());
        // Views are found by resource name through getIDs, which takes the activity and a name and
        // returns the id.
        assertEquals("NEW VERSION", ((TextView) UpdateCheckHelper.view.findViewById(UpdateCheckHelper.getIDs(home, "title"))).getText().toString());

        UpdateCheckHelper.view.findViewById(UpdateCheckHelper.getIDs(home, "download")).performClick();
        // The download link is wrapped in a chooser intent, so the link is read from the
        // EXTRA_INTENT it carries.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://example.com/app.apk", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        UpdateCheckHelper.view.findViewById(UpdateCheckHelper.getIDs(home, "cancel")).performClick();
        assertFalse(UpdateCheckHelper.AlertDialogUpdate.isShowing());
    }
}
