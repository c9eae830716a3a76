/*
 * Each test puts messages in MessageStore, opens the chat through Launcher and MenuView.openChat,
 * and taps a row of the conversation list. Launcher.follow then gives the MediaAlbumActivity that
 * the tap started. The first test checks which images the album collects around the tapped one.
 * The second checks that an album row scales its image to the row's width.
 */
package com.whatsapp.conversation.conversationrow.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.Business5.R;
import com.app.settings.MenuView;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.message.Jid2;
import app.message.MediaRowView;
import app.message.MessageStore;
import app.message.SendMediaMessageManager;

/** The album of a chat's images, opened from an image row of the conversation. */
@RunWith(RobolectricTestRunner.class)
public class MediaAlbumActivityTest {
    @Test
    public void imageRowOpensTheAlbumOfTheImagesAroundIt() throws Exception {
        Jid2 chat = Jid2.fromString("777@s.whatsapp.net");
        MessageStore store = MessageStore.getInstance();
        // Clears all messages, so rows 0 to 3 are exactly the four inserted here, in timestamp
        // order.
        store.getDatabase().delete("messages", null, null);
        store.insertMediaMessage(chat, false, "P0", 1, MessageStore.IMAGE, "old photo");
        store.insertMessage(chat, false, "T1", 2, "look");
        store.insertMediaMessage(chat, false, "P1", 3, MessageStore.IMAGE, "beach");
        store.insertMediaMessage(chat, false, "P2", 4, MessageStore.IMAGE, "sunset");
        Conversation conversation = (Conversation) Launcher.start(MenuView.openChat(chat.getRawString()));
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = conversation.findViewById(R.id.conversation_list);

        // Row 1 is the text "look". Tapping it starts no activity.
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        assertNull(shadowOf(conversation).getNextStartedActivity());
        // Row 3 is "sunset". The album holds it and "beach" but not "old photo", which the text
        // message separates from them.
        rows.performItemClick(rows.getChildAt(3), 3, 0);
        MediaAlbumActivity album = (MediaAlbumActivity) Launcher.follow(conversation);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, album.albumAdapter.getCount());
        String screen = Launcher.screen(album);
        // The screen shows the title line, the count "2 items", then each image's caption in
        // order.
        assertEquals("[Business5]\n2 items\nbeach\nsunset\n", screen);
    }

    @Test
    public void albumRowShowsItsImageAsWideAsTheRow() throws Exception {
        Jid2 chat = Jid2.fromString("778@s.whatsapp.net");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wide.png");
        // A 400×200 image, so its height must come out at half its displayed width.
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", file);
        SendMediaMessageManager.getInstance().sendMedia(chat, file, MessageStore.IMAGE, "image/png", 0, "wide");
        Conversation conversation = (Conversation) Launcher.start(MenuView.openChat(chat.getRawString()));
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = conversation.findViewById(R.id.conversation_list);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        MediaAlbumActivity album = (MediaAlbumActivity) Launcher.follow(conversation);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView picture = ((MediaRowView) album.getAlbumListView().getChildAt(0)).picture;
        // The picture is set asynchronously. This polls up to 250 times at 20 ms, about 5 s,
        // idling the looper each time.
        for (int i = 0; i < 250 && picture.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected width is the display width minus the row padding on both sides. For
        // example, a 480 px display with 16 px padding gives 448 px, and the 2:1 image then gets
        // height 224.
        int width = album.getResources().getDisplayMetrics().widthPixels - 2 * album.getResources().getDimensionPixelSize(R.dimen.album_row_padding);
        assertEquals(width, picture.getLayoutParams().width);
        assertEquals(width / 2, picture.getLayoutParams().height);
    }
}
