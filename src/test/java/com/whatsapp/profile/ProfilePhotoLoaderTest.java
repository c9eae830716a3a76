/*
 * Drives ProfilePhotoLoader through three request shapes. A request with no view and a remote URL
 * uploads. A request with id -1 and kind 1 removes. A request with a view and a local URI
 * downloads into that view. PhotoStore's per-jid file and cache show each outcome. The own profile
 * screen, opened between the upload and the removal, has to download the photo again after its
 * file is deleted.
 */
package com.whatsapp.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;

import com.Business5.R;
import com.app.base.BaseApplication;
import com.whatsapp.Launcher;
import com.whatsapp.gallery.MediaGalleryActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

import app.message.Analytics;
import app.message.AppContext;
import app.message.CallRouter;
import app.message.ExecutorHolder;
import app.message.MainHandler;
import app.message.MeManager;
import app.message.PhotoDownloader;
import app.message.PhotoRemover;
import app.message.PhotoStore;
import app.message.ProfilePhotoLoader;
import app.message.ProfilePhotoRequest;
import app.message.ProfiloClient;
import app.message.ProfiloStore;

/** Profile photo requests: an upload to the server, the download the own profile screen makes, a removal, and a jid with no photo. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoLoaderTest {

    /**
     * Builds a fresh loader from the shared singletons in the constructor's argument order. Each
     * request therefore runs against the same store, cache and executor.
     */
    static ProfilePhotoLoader loader() {
        return new ProfilePhotoLoader(AppContext.instance, ProfiloClient.getInstance(), ExecutorHolder.getInstance(), PhotoStore.getInstance(),
                Analytics.INSTANCE, ProfiloStore.getInstance(), MainHandler.getInstance(), CallRouter.getInstance(), PhotoDownloader.getInstance(),
                PhotoRemover.getInstance());
    }

    @Test
    public void photoUploadedThenDownloadedByTheProfileScreenThenRemoved() throws Exception {
        String me = "5511900001111@s.whatsapp.net";
        File picked = MediaGalleryActivityTest.sendImage("5511900002222@s.whatsapp.net", "me.png");
        // A null view and a remote URL pointing at the picked image make this an upload for the
        // own jid. Completion is only observed when the store's file for that jid appears.
        ProfilePhotoRequest upload = new ProfilePhotoRequest(me, null);
        upload.remoteUrl = Uri.fromFile(picked).toString();
        loader().loadProfilePhoto(upload, SystemClock.elapsedRealtime());
        File kept = PhotoStore.getInstance().getFile(me);
        MediaGalleryActivityTest.await(() -> kept.exists());
        // The kept file is deleted on purpose, so its reappearance below proves the profile screen
        // downloaded it.
        assertTrue(kept.delete());

        Activity home = Launcher.home();
        BaseApplication.myJid = me;
        MeManager.getInstance().refresh();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_profile));
        ProfileInfoActivity profile = (ProfileInfoActivity) Launcher.follow(home);
        // The wait ends only when the photo view holds a bitmap drawable with a non-null bitmap.
        // After that, both the file and the cache entry must exist.
        MediaGalleryActivityTest.await(() -> profile.photoView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) profile.photoView.getDrawable()).getBitmap() != null);
        assertTrue(kept.exists());
        assertNotNull(PhotoStore.getInstance().cache.get(me));

        ProfilePhotoRequest remove = new ProfilePhotoRequest(me, null);
        // This id and kind make a removal. The cache entry is checked right after the call with no
        // wait, so removal from the cache must happen on the calling thread.
        remove.id = -1;
        remove.kind = 1;
        loader().loadProfilePhoto(remove, SystemClock.elapsedRealtime());
        assertNull(PhotoStore.getInstance().cache.get(me));

        String stranger = "5511900003333@s.whatsapp.net";
        ProfilePhotoRequest download = new ProfilePhotoRequest(stranger, profile.photoView);
        // The local URI names a file that does not exist for this jid. The loader must clear the
        // view's drawable and must not create the file.
        download.localUri = Uri.fromFile(PhotoStore.getInstance().getFile(stranger));
        loader().loadProfilePhoto(download, SystemClock.elapsedRealtime());
        MediaGalleryActivityTest.await(() -> profile.photoView.getDrawable() == null);
        assertFalse(PhotoStore.getInstance().getFile(stranger).exists());
    }
}
