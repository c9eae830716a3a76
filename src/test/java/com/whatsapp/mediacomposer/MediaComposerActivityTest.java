/*
 * Tests MediaComposerActivity started for a chat jid with picked media URIs. The first test drives
 * the shape search field and the results row, adds an emoji shape to the active fragment, and
 * checks the recent shapes. It then sends, waits for the composer to finish, and reads the newest
 * message for that jid from the message store. Its file must decode as an image and have a
 * non-empty ".thumb" file next to it. The second test serves a content URI from the shadow
 * resolver and checks that the sent file holds the same bytes.
 */
package com.whatsapp.mediacomposer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.gallery.MediaGalleryActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.message.EmojiShapeCreator;
import app.message.MediaMessage;
import app.message.MessageStore;
import app.message.RecentShapes;

/** The composer's shape search (the doodle picker's): emojis by a word of their name, one put on the picture, kept as recent, and the picture saved with it and its thumbnail, then sent. */
@RunWith(RobolectricTestRunner.class)
public class MediaComposerActivityTest {

    @Test
    public void shapeSearchFindsEmojiByNameAndPutsOneOnThePicture() throws Exception {
        ArrayList<Uri> picked = new ArrayList<>();
        // The picked file path does not exist, yet the composer still opens and sends a picture.
        picked.add(Uri.fromFile(new File("/nonexistent/pic.jpg")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaComposerActivity.class)
                .putExtra("jid", "900@s.whatsapp.net").putParcelableArrayListExtra(Intent.EXTRA_STREAM, picked);
        MediaComposerActivity composer = (MediaComposerActivity) Launcher.start(intent);
        ((EditText) composer.findViewById(R.id.shape_search)).setText("cat face");
        LinearLayout results = composer.findViewById(R.id.shape_results);
        // "cat face" matches exactly one emoji, shown as a single text view.
        assertEquals(1, results.getChildCount());
        assertEquals("\uD83D\uDC31", ((TextView) results.getChildAt(0)).getText().toString());

        // Clicking a result puts that emoji on the picture and records its shape creator first in
        // the recent list.
        results.getChildAt(0).performClick();
        assertEquals(2, composer.getActiveFragment().shapesView.getChildCount());
        assertTrue(RecentShapes.getInstance().getShapes().get(0) instanceof EmojiShapeCreator);

        ((EditText) composer.findViewById(R.id.shape_search)).setText("zebra");
        // A word that matches no emoji name empties the results row.
        assertEquals(0, results.getChildCount());

        composer.findViewById(R.id.send).performClick();
        // Sending finishes the composer asynchronously here, so the test waits on isFinishing.
        MediaGalleryActivityTest.await(composer::isFinishing);
        // The highest _id for this chat's jid is the message just sent.
        MediaMessage sent = MessageStore.getInstance().getMediaMessage(DatabaseUtils.longForQuery(MessageStore.getInstance().getDatabase(),
                "SELECT MAX(_id) FROM messages WHERE key_remote_jid = ?", new String[]{"900@s.whatsapp.net"}));
        assertTrue(sent.file.getName().endsWith(".jpeg"));
        assertNotNull(BitmapFactory.decodeFile(sent.file.getPath()));
        // The thumbnail is written beside the media file, under its path plus ".thumb".
        assertTrue(new File(sent.file.getPath() + ".thumb").length() > 0);
    }

    @Test
    public void sharedContentItemIsSentAsACopyOfItsContent() throws Exception {
        Uri shared = Uri.parse("content://com.example.gallery/images/42");
        byte[] content = {1, 2, 3, 4};
        // The shadow resolver answers each open of the content URI with a new stream over the four
        // bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(shared, () -> new ByteArrayInputStream(content));
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(shared);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaComposerActivity.class)
                .putExtra("jid", "901@s.whatsapp.net").putParcelableArrayListExtra(Intent.EXTRA_STREAM, picked);
        MediaComposerActivity composer = (MediaComposerActivity) Launcher.start(intent);
        composer.findViewById(R.id.send).performClick();
        // For this shared content item, the composer finishes as soon as send is clicked, with no
        // wait.
        assertTrue(composer.isFinishing());
        MediaMessage sent = MessageStore.getInstance().getMediaMessage(DatabaseUtils.longForQuery(MessageStore.getInstance().getDatabase(),
                "SELECT MAX(_id) FROM messages WHERE key_remote_jid = ?", new String[]{"901@s.whatsapp.net"}));
        // The sent file holds exactly the shared bytes, so the message refers to a local copy of
        // the content.
        assertArrayEquals(content, Files.readAllBytes(sent.file.toPath()));
    }
}
