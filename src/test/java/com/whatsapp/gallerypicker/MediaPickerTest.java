/*
 * Exercises the media picker as reached from a chat. JPEG files are written into a named bucket
 * folder under the media directory. The picker is opened, the bucket is chosen, and grid items are
 * selected by a long press and taps. The selection goes to the composer, which sends it. The first
 * test then reads the chat's stored media messages, and the second reads what the chat server kept
 * and what the still-open chat shows. openBucket serves both tests and relies on putImage having
 * written exactly two images into the bucket.
 */
package com.whatsapp.gallerypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Business5.R;
import com.app.settings.MenuView;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;
import com.whatsapp.gallery.MediaGalleryActivityTest;
import com.whatsapp.mediacomposer.MediaComposerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.message.ChatMessagesServer;
import app.message.ExternalDir;
import app.message.ExternalMediaMessage;
import app.message.IqNode;
import app.message.Jid2;
import app.message.MediaItemBase;
import app.message.MediaMessageList;
import app.message.Metadata;
import app.message.ConnectionState;
import app.message.MediaMessageStore;
import app.message.LocaleProvider;

/** The picker, opened from the chat's attachment entry: a bucket of the media folder, one item handed to the composer and sent; two sent reach the server and the open chat. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    /**
     * Writes a real 20 by 20 JPEG into the bucket folder and stamps its modified time, so tests
     * can control which file counts as newer.
     */
    static File putImage(String bucket, String name, long modified) throws Exception {
        File dir = new File(ExternalDir.getInstance().getMediaDir(), bucket);
        // The result of mkdirs is ignored, so a second image in an existing bucket folder still
        // works.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The modified time is set only after the stream is closed, so the write cannot overwrite
        // it.
        file.setLastModified(modified);
        return file;
    }

    /** Opens the bucket of two items in the picker and lays out its grid once they are loaded. */
    static MediaPickerFragment openBucket(MediaPicker picker, String bucket) throws Exception {
        ListView buckets = picker.findViewById(R.id.buckets);
        // The position comes from the picker's own bucket list, so the click lands on the adapter
        // row with that name.
        int position = picker.buckets.indexOf(bucket);
        // The row view is built from the adapter because the ListView has no laid-out children,
        // and the position is passed as both position and id.
        buckets.performItemClick(buckets.getAdapter().getView(position, null, buckets), position, position);
        MediaPickerFragment grid = (MediaPickerFragment) picker.getSupportFragmentManager().findFragmentById(R.id.picker_content);
        // Loading is asynchronous, and waiting for a mediaCount of 2 ties this helper to buckets
        // holding exactly two images.
        MediaGalleryActivityTest.await(() -> grid.mediaCount == 2);
        // Measuring and laying out at 480 by 800 creates the child views that the tests click
        // through getChildAt.
        grid.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.recyclerView.layout(0, 0, 480, 800);
        return grid;
    }

    @Test
    public void pickerListsABucketAndHandsOneItemOn() throws Exception {
        File older = putImage("Camera", "older.jpg", 1_600_000_000_000L);
        File newer = putImage("Camera", "newer.jpg", 1_700_000_000_000L);
        // The grid is expected to skip a non-image file in the same folder, since only the two
        // JPEGs are counted.
        new File(ExternalDir.getInstance().getMediaDir(), "Camera/notes.txt").createNewFile();
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat("555@s.whatsapp.net"));
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_attach_gallery));
        MediaPicker picker = (MediaPicker) Launcher.follow(chat);
        assertTrue(picker.buckets.contains("Camera"));

        MediaPickerFragment grid = openBucket(picker, "Camera");
        assertEquals(2, grid.sections.size());
        // The newer file is first, so the grid lists items by modified time, newest first.
        assertEquals(Uri.fromFile(newer), grid.mediaList.getItem(0).getUri());

        // The long press starts selection with the newer item at child 0. The tap on child 1 adds
        // the older one, and tapping child 0 again removes the newer one, leaving only the older
        // file.
        grid.recyclerView.getChildAt(0).performLongClick();
        grid.recyclerView.getChildAt(1).performClick();
        grid.recyclerView.getChildAt(0).performClick();
        assertEquals(1, picker.selected.size());
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_picker_done));
        // The request intent is kept so the composer's result can be delivered back to the picker
        // later.
        Intent next = shadowOf(picker).peekNextStartedActivityForResult().intent;
        MediaComposerActivity composer = (MediaComposerActivity) Launcher.follow(picker);
        assertEquals(1, composer.uris.size());
        assertEquals(Uri.fromFile(older), composer.uris.get(0));
        assertEquals("1 of 1", ((TextView) composer.findViewById(R.id.media_count)).getText().toString());
        composer.captionView.setText("sunset");
        composer.findViewById(R.id.send).performClick();
        assertTrue(composer.isFinishing());
        // Delivering RESULT_OK for that request is what makes the picker finish.
        shadowOf(picker).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());

        // Reads the chat's media messages straight from the store, keyed by the same chat jid, to
        // confirm that the older file was stored as the one sent item.
        MediaMessageList sent = new MediaMessageList(ConnectionState.getInstance(), MediaMessageStore.getInstance(), LocaleProvider.getInstance(), Jid2.fromString("555@s.whatsapp.net"));
        sent.loadCursor();
        assertEquals(1, sent.getCount());
        assertEquals(older, ((MediaItemBase) sent.getItem(0)).file);
        sent.close();
    }

    @Test
    public void twoImagesFromTheAttachmentMenuReachTheServerAndShowInTheOpenChat() throws Exception {
        putImage("Trip", "beach.jpg", 1_600_000_000_000L);
        putImage("Trip", "hills.jpg", 1_700_000_000_000L);
        String jid = "556@s.whatsapp.net";
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat(jid));
        // This test reaches the picker through the attach button and the attachment menu's gallery
        // entry instead of the options menu.
        chat.findViewById(R.id.input_attach_button).performClick();
        chat.attachmentMenu.contentView.findViewById(R.id.pickfiletype_gallery_holder).performClick();
        MediaPicker picker = (MediaPicker) Launcher.follow(chat);
        MediaPickerFragment grid = openBucket(picker, "Trip");
        // A long press on the first item plus a tap on the second selects both images.
        grid.recyclerView.getChildAt(0).performLongClick();
        grid.recyclerView.getChildAt(1).performClick();
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_picker_done));
        ((MediaComposerActivity) Launcher.follow(picker)).findViewById(R.id.send).performClick();

        // The server keeps both as images, each with its file's name and picture size.
        List<IqNode> kept = ChatMessagesServer.INSTANCE.messages(jid);
        assertEquals(2, kept.size());
        for (IqNode message : kept) {
            IqNode proto = message.getChild("proto");
            assertEquals("1", proto.getAttribute("mediatype").value);
            // Each kept message's proto child carries raw bytes that parse as Metadata, whose
            // media part holds the title and picture size.
            ExternalMediaMessage media = ((Metadata) Metadata.DEFAULT_INSTANCE.getParserForType().parseFrom(proto.bytes)).media;
            // The server's order is not asserted, so either file name is accepted.
            assertTrue(media.title, media.title.equals("beach.jpg") || media.title.equals("hills.jpg"));
            // 20 matches the square bitmap that putImage writes.
            assertEquals(20, media.height);
        }
        // The open chat shows them without being reopened.
        shadowOf(Looper.getMainLooper()).idle();
        // Counting the lines of the chat's screen text that equal "Photo" checks that exactly two
        // photo rows are shown.
        assertEquals(2, Collections.frequency(Arrays.asList(Launcher.screen(chat).split("\n")), "Photo"));
    }
}
