/*
 * Puts a file of known size in a folder on external storage and opens a cleaner from the home
 * menu. It reads the sizes the screen shows as text, before and after a row is clicked. The
 * cleaner screens are PreferenceActivity lists, so a row is pressed through the list view by
 * position. The main looper is then run so the work the click posts is done before the checks.
 */
package com.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.widget.ListView;

import com.Business5.R;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The cache cleaners, reached from the home screen's menu: sizes of the app's folders, and clearing them. */
@RunWith(RobolectricTestRunner.class)
public class CacheActivityTest {

    /**
     * Creates the folder and one zero-filled file of the given size in it. It returns the folder
     * so the test can later check that it was removed.
     */
    private static File fill(File dir, int bytes) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.bin"))) {
            out.write(new byte[bytes]);
        }
        return dir;
    }

    private static Activity open(int menuId) throws Exception {
        Activity home = Launcher.home();
        shadowOf(home).clickMenuItem(menuId);
        return Launcher.follow(home);
    }

    @SuppressWarnings("deprecation")
    private static void click(Activity screen, int position) {
        ListView list = ((PreferenceActivity) screen).getListView();
        list.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsSizesAndClearsCache() throws Exception {
        File cache = fill(new File(Environment.getExternalStorageDirectory(), "Business5/cache"), 2048);
        Activity screen = open(R.id.ym_menuid_cache);
        assertEquals(CacheActivity.class, screen.getClass());
        String shown = Launcher.screen(screen);
        // 2048 bytes are shown as 2.0 Kb. The logs folder was never created and reads 0 Bytes.
        assertTrue(shown.contains("Cache: 2.0 Kb"));
        assertTrue(shown.contains("Logs: 0 Bytes"));

        // Row 0 clears the cache: the folder itself is deleted, a Cleaned toast shows, and the
        // size on screen is refreshed to 0 Bytes.
        click(screen, 0);
        assertFalse(cache.exists());
        assertEquals("Cleaned", ShadowToast.getTextOfLatestToast());
        assertTrue(Launcher.screen(screen).contains("Cache: 0 Bytes"));
    }

    @Test
    public void mediaCacheCleanerClearsScopedStorageFolder() throws Exception {
        // This cleaner reads the app's folder under Android/media, not the folder at the storage
        // root.
        File databases = fill(new File(Environment.getExternalStorageDirectory(),
                "Android/media/com.Business5/Business5/databases"), 100);
        Activity screen = open(R.id.ym_menuid_cache2);
        assertEquals(CacheIIActivity.class, screen.getClass());
        assertTrue(Launcher.screen(screen).contains("Databases: 100 Bytes"));

        // Row 3 is the databases entry; clicking it deletes that folder.
        click(screen, 3);
        assertFalse(databases.exists());
    }
}
