/*
 * Both tests send an image with MediaGalleryActivityTest.sendImage. The first test taps the image
 * in the gallery, takes the content URI from the chooser's inner intent and opens it through the
 * ContentResolver. Once SharedMediaIdsStore unshares the id in the URI's last segment, opening
 * fails. The second test calls MediaProvider.openMediaFile directly with a newly built
 * SharedMediaIdsStore and expects a SecurityException.
 */
package com.whatsapp.contentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.whatsapp.gallery.MediaGalleryActivityTest;
import com.whatsapp.gallery.MediaGalleryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;

import app.message.CrashLogs;
import app.message.MessageStore;
import app.message.SharedMediaIdsStore;

/** The media provider opens the file of a message tapped in the gallery, and only a shared one. */
@RunWith(RobolectricTestRunner.class)
public class MediaProviderTest {

    @Test
    public void providerOpensTheTappedMessagesFile() throws Exception {
        File file = MediaGalleryActivityTest.sendImage("333@s.whatsapp.net", "c.png");
        MediaGalleryFragment media = MediaGalleryActivityTest.openGallery("333@s.whatsapp.net", 1);
        media.recyclerView.getChildAt(0).performClick();
        Intent chooser = shadowOf(media.getGallery()).getNextStartedActivity();
        // The chooser wraps the view intent in EXTRA_INTENT, and that intent's data is the
        // provider URI.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        assertEquals("image/png", resolver.getType(uri));
        try (ParcelFileDescriptor opened = resolver.openFileDescriptor(uri, "r")) {
            // The descriptor's size equals the written file's length, which shows the provider
            // opened that message's file.
            assertEquals(file.length(), opened.getStatSize());
        }

        // The URI's last path segment is the id the share store uses. Once that id is unshared,
        // the same URI must fail.
        SharedMediaIdsStore.getInstance().unshare(uri.getLastPathSegment());
        assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(uri, "r"));
        // An id the provider does not know also fails with FileNotFoundException, not another
        // error.
        assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(MediaProvider.getContentUri("media", "unknown"), "r"));
    }

    @Test
    public void messageNotSharedIsRefused() throws Exception {
        MediaGalleryActivityTest.sendImage("444@s.whatsapp.net", "d.png");
        // The image just sent is the newest row, so MAX(_id) is its row id.
        long rowId = MessageStore.getInstance().getDatabase().compileStatement("SELECT MAX(_id) FROM messages").simpleQueryForLong();
        assertThrows(SecurityException.class, () -> MediaProvider.openMediaFile(MessageStore.getInstance().getMediaMessage(rowId), new SharedMediaIdsStore(), CrashLogs.INSTANCE));
    }
}
