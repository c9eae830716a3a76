/*
 * Places a prefs file in the backup folder on external storage and presses restore on the about
 * screen. It then waits for the dialog that reports the copy into the app's shared_prefs folder.
 * The copy finishes off the main thread, so the test polls the main looper until a dialog appears.
 * The second test covers the two checks made before any copy. The storage permissions come first,
 * and only with them granted does a missing backup get its own toast.
 */
package com.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The about screen's restore button: the settings backup on external storage goes back into the app's data. */
@RunWith(RobolectricTestRunner.class)
public class BtnBackupRestoreTest {

    /**
     * Opens the about screen the way a user reaches it, through the home screen's menu.
     */
    private static Activity about() throws Exception {
        Activity home = Launcher.home();
        shadowOf(home).clickMenuItem(R.id.ym_menuid_about);
        return Launcher.follow(home);
    }

    @Test
    public void restoresBackupIntoDataFolder() throws Exception {
        // Both storage permissions are granted before the click; without them, restore stops at a
        // toast, as the second test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        File backup = new File(Environment.getExternalStorageDirectory(), "Business5/Backup/shared_prefs");
        backup.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(backup, "ymwa_prefs.xml"))) {
            out.write("<map />".getBytes());
        }
        Activity about = about();
        about.findViewById(R.id.ymwa_about_restore).performClick();

        // The restored file is expected under the data directory, in the app's own data folder,
        // keeping the backup's file name.
        File restored = new File(Environment.getDataDirectory(), "data/com.Business5/shared_prefs/ymwa_prefs.xml");
        AlertDialog done = null;
        // Runs up to 200 rounds of a 10 ms sleep and a looper run, about two seconds, and stops
        // once a dialog is present. If none appears, done stays null and the message check below
        // fails.
        for (int i = 0; i < 200 && done == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            done = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        }
        // The restored file must hold exactly the backup's contents.
        assertEquals("<map />", new String(Files.readAllBytes(restored.toPath())));
        assertEquals("Settings restored. Restart to apply them.",
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void withoutPermissionOrBackupOnlyTellsWhy() throws Exception {
        // No permissions are granted yet, so the first press stops at the permission toast.
        Activity about = about();
        about.findViewById(R.id.ymwa_about_restore).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Storage permission is needed"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        about.findViewById(R.id.ymwa_about_restore).performClick();
        // With the permissions granted but no backup folder, the press stops at this toast and
        // copies nothing.
        assertEquals("No settings backup found", ShadowToast.getTextOfLatestToast());
    }
}
