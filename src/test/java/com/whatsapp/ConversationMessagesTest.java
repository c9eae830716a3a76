/*
 * Checks how the chat screen renders rows from MessageStore and how its entry, attachment menu,
 * header, banner, link preview and audio rows behave. Every test inserts rows straight into the
 * singleton store, opens Conversation through Launcher.openChat, and reads the result back through
 * Launcher.screen or the views themselves. Work that finishes on other threads (sent counts, page
 * fetches, contact cards) is waited for with bounded polling loops that idle the main looper. The
 * link preview tests run a local HttpServer on a free port, so every page they load is served from
 * inside the test.
 */
package com.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.Business5.R;
import com.app.settings.MenuView;
import com.app.settings.SettingsActivity;
import com.whatsapp.chatinfo.ContactInfoActivity;
import com.whatsapp.conversation.ChatMediaVisibilityDialog;
import com.whatsapp.conversation.conversationrow.WaveformVisualizerView;
import com.whatsapp.gallerypicker.MediaPicker;
import com.whatsapp.group.GroupChatInfo;
import com.whatsapp.jid.UserJid;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.message.ChangeNumberTracker;
import app.message.ChatMessagesServer;
import app.message.IqNode;
import app.message.Jid2;
import app.message.MessageStore;
import app.message.StatusManager;

/** The chat screen as the mod's open-chat intent opens it: its rows, and sending from its entry. */
@RunWith(RobolectricTestRunner.class)
public class ConversationMessagesTest {
    /**
     * The contact every test uses, held as a Jid2; getRawString gives the string form that
     * openChat, the preference keys and the intent extras expect.
     */
    private static final Jid2 CHAT = Jid2.fromString("555@s.whatsapp.net");
    private MessageStore store;

    @Before
    public void setUp() {
        store = MessageStore.getInstance();
        // Every message row is deleted so that rows from other tests cannot show up in this chat's
        // list.
        store.getDatabase().delete("messages", null, null);
        // acknowledge is called for CHAT before each test; the banner test records its own change
        // with notice afterwards.
        ChangeNumberTracker.getInstance().acknowledge(new UserJid(CHAT.getRawString()));
    }

    private Conversation open() throws Exception {
        return Launcher.openChat(CHAT.getRawString());
    }

    @Test
    public void showsTextLocationAndSystemMessages() throws Exception {
        // The rows appear in the order they were inserted, so the expected screen lists the five
        // texts in the same order; the group row counts the two jids in its comma-separated list.
        store.insertMessage(CHAT, false, "K1", 1, "see you at example.com");
        // Coordinates are shown with five decimals, so 13.405 appears as 13.40500.
        store.insertLocationMessage(CHAT, true, "K2", 2, 52.52, 13.405);
        store.insertSystemMessage(CHAT, "K3", 3, 16, null, "1");
        store.insertSystemMessage(CHAT, "K4", 4, 30, null, "Ana");
        store.insertSystemMessage(CHAT, "K5", 5, 11, "Friends", "1@s.whatsapp.net,2@s.whatsapp.net");
        Conversation chat = open();
        String screen = Launcher.screen(chat);
        assertTrue(screen, screen.contains("see you at example.com\nLocation: 52.52000, 13.40500\nMissed video call\n"
                + "The security code of Ana changed\nGroup \"Friends\" created with 2 members\n"));
        // The text's link opens on a tap.
        TextView text = ((ListView) chat.findViewById(R.id.conversation_list)).getChildAt(0).findViewById(R.id.message_text);
        ClickableSpan link = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0];
        link.onClick(text);
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com", opened.getDataString());
    }

    @Test
    public void sendingKeepsCountsAndABlankEntrySendsNothing() throws Exception {
        Conversation chat = open();
        EditText entry = chat.findViewById(R.id.entry);
        // A blank entry is neither sent nor cleared: no record is stored and the three spaces stay
        // in the field.
        entry.setText("   ");
        chat.findViewById(R.id.send).performClick();
        assertEquals(0, store.readRecords(CHAT).size());
        assertEquals("   ", entry.getText().toString());

        // The counts where the app keeps them, which an earlier test's sends may have opened.
        StatusManager.getInstance().ensureLoaded();
        // counts holds the per-chat sent count under jid + "/sent"; the value is read before
        // sending because earlier sends in the same process may already have raised it.
        SharedPreferences counts = StatusManager.getInstance().counts;
        String key = CHAT.getRawString() + "/sent";
        int before = counts.getInt(key, 0);
        entry.setText(" hello ");
        chat.findViewById(R.id.send).performClick();
        // The entry text is trimmed before it is stored, so " hello " is saved as "hello", and the
        // field is then emptied.
        assertEquals("hello", store.readRecords(CHAT).get(0).getText());
        assertEquals("", entry.getText().toString());
        // The count is written off the main thread, so it is polled up to 100 times, 20 ms apart,
        // until it changes.
        for (int i = 0; i < 100 && counts.getInt(key, 0) == before; i++) {
            Thread.sleep(20);
        }
        assertEquals(before + 1, counts.getInt(key, 0));
        // The server kept it, and its ack marked it in the store, where the mod counts it.
        List<IqNode> kept = ChatMessagesServer.INSTANCE.messages(CHAT.getRawString());
        // The last node the server kept for the chat carries the message in the bytes of its proto
        // child, and MessageStore.fromE2E turns them back into the text.
        assertEquals("hello", MessageStore.fromE2E(null, 0, kept.get(kept.size() - 1).getChild("proto").bytes).getText());
        // getGroupMsgs returns counts per sender for the chat; a one-to-one chat files its count
        // under the null key, here 1 after the single acked send.
        assertEquals(1, SettingsActivity.getGroupMsgs(CHAT.getRawString()).get(null));
    }

    @Test
    public void attachButtonOpensTheMenuAndItsGalleryThePicker() throws Exception {
        Conversation chat = open();
        chat.findViewById(R.id.input_attach_button).performClick();
        // Tapping attach shows the popup; choosing gallery must dismiss it before the picker is
        // started with the chat's jid.
        assertTrue(chat.attachmentMenu.popup.isShowing());
        chat.attachmentMenu.contentView.findViewById(R.id.pickfiletype_gallery_holder).performClick();
        assertTrue(!chat.attachmentMenu.popup.isShowing());
        // The picker is started for a result, so it is read from the for-result queue and not from
        // getNextStartedActivity.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaPicker.class.getName(), picker.getComponent().getClassName());
        assertEquals(CHAT.getRawString(), picker.getStringExtra("jid"));
    }

    @Test
    public void headerOpensContactOrGroupInfo() throws Exception {
        Conversation chat = open();
        chat.findViewById(R.id.conversation_header).performClick();
        Activity info = Launcher.follow(chat);
        assertEquals(ContactInfoActivity.class, info.getClass());
        assertTrue(Launcher.screen(info).contains("555@s.whatsapp.net"));

        Jid2 groupJid = Jid2.fromString("123-456@g.us");
        // Member 1 sends two messages and member 2 sends one, so the group info lists 1 next to 2
        // and 2 next to 1.
        store.insertGroupMessage(groupJid, Jid2.fromString("1@s.whatsapp.net"), "G1", 1, "hi");
        store.insertGroupMessage(groupJid, Jid2.fromString("1@s.whatsapp.net"), "G2", 2, "again");
        store.insertGroupMessage(groupJid, Jid2.fromString("2@s.whatsapp.net"), "G3", 3, "hey");
        // The group is opened with the same open-chat intent, and the cast checks that it still
        // opens a Conversation.
        Conversation group = (Conversation) Launcher.start(MenuView.openChat(groupJid.getRawString()));
        group.findViewById(R.id.conversation_header).performClick();
        Activity groupInfo = Launcher.follow(group);
        assertEquals(GroupChatInfo.class, groupInfo.getClass());
        // The mod counts each member's messages.
        assertTrue(Launcher.screen(groupInfo).contains("1@s.whatsapp.net\n2\n2@s.whatsapp.net\n1\n"));
    }

    @Test
    public void mediaVisibilityChoiceIsKeptForTheChat() throws Exception {
        Conversation chat = open();
        // The menu handler is called directly with the media visibility id; the dialog is shown
        // through the looper, so it is idled before the latest dialog is fetched.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_media_visibility));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second choice ("Yes") is kept as 2, the third ("No") as 1.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is stored under the chat's raw jid; the 0 passed to getInt is returned only
        // when nothing was saved.
        assertEquals(2, ChatMediaVisibilityDialog.settings(chat).getInt(CHAT.getRawString(), 0));
    }

    @Test
    public void changeNumberBannerOpensItsDialog() throws Exception {
        // notice records the move from 555 to 666 before the screen opens, so the banner is built
        // with the change in place.
        ChangeNumberTracker.getInstance().notice(new UserJid(CHAT.getRawString()), new UserJid("666@s.whatsapp.net"));
        Conversation chat = open();
        View banner = chat.findViewById(R.id.change_number_banner);
        assertTrue(Launcher.screen(chat).contains("555@s.whatsapp.net changed their number to 666@s.whatsapp.net"));
        banner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button starts a chat with the new number, passing its jid in the extra.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("666@s.whatsapp.net", shadowOf(chat).getNextStartedActivity().getStringExtra("jid"));

        // The same banner opens the dialog again; its neutral button hides the banner and drops
        // the change, so getNewJid then returns null.
        banner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(ChangeNumberTracker.getInstance().getNewJid(new UserJid(CHAT.getRawString())));
    }

    @Test
    public void typedLinkShowsItsPagesPreviewUntilClosed() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later through getAddress to
        // build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The title holds an HTML entity, and the preview must show it decoded as "Cats & dogs".
        byte[] page = ("<html><head><title>Cats &amp; dogs</title><meta property=\"og:description\" content=\"All about pets\"></head></html>")
                .getBytes(StandardCharsets.UTF_8);
        // Only /pets is registered, so any other path, such as /gone below, gets a 404 from the
        // server.
        server.createContext("/pets", exchange -> {
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            Conversation chat = open();
            ((EditText) chat.findViewById(R.id.entry)).setText("look http://localhost:" + server.getAddress().getPort() + "/pets");
            // The page is fetched off the main thread; up to 250 polls, 20 ms apart (about five
            // seconds), wait for pageInfo to be set.
            for (int i = 0; i < 250 && chat.linkPreviewViewModel.pageInfo == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View preview = chat.findViewById(R.id.link_preview);
            assertEquals(View.VISIBLE, preview.getVisibility());
            assertTrue(Launcher.screen(chat).contains("Cats & dogs\nAll about pets\n"));
            // Another text, then the link again: the link was not closed, so it shows again.
            String typed = ((EditText) chat.findViewById(R.id.entry)).getText().toString();
            ((EditText) chat.findViewById(R.id.entry)).setText("look");
            ((EditText) chat.findViewById(R.id.entry)).setText(typed);
            // Setting "look" and then the original text again must bring the preview back, because
            // the link was never closed.
            assertEquals(View.VISIBLE, preview.getVisibility());

            // Once closed, the link stays dismissed: appending " !" to the same text leaves the
            // preview hidden.
            chat.findViewById(R.id.link_preview_close).performClick();
            assertEquals(View.GONE, preview.getVisibility());
            ((EditText) chat.findViewById(R.id.entry)).append(" !");
            assertEquals(View.GONE, preview.getVisibility());

            // A page that can't be read (404) hides its preview.
            String gone = "http://localhost:" + server.getAddress().getPort() + "/gone";
            ((EditText) chat.findViewById(R.id.entry)).setText(gone);
            // The preview shows at once for the new link while it loads, and hides only after the
            // fetch fails and isCancelled reports the link.
            assertEquals(View.VISIBLE, preview.getVisibility());
            for (int i = 0; i < 250 && !chat.linkPreviewViewModel.isCancelled(gone); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.GONE, preview.getVisibility());
        } finally {
            // stop(0) shuts the server down without waiting, and runs even when an assertion has
            // failed.
            server.stop(0);
        }
    }

    @Test
    public void typedLinkShowsItsPagesImageAsThumbnail() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 200 by 100 PNG, so the 2:1 ratio of its sides can be checked after scaling.
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] page = "<html><head><meta property=\"og:title\" content=\"Cats\"><meta property=\"og:image\" content=\"/cat.png\"></head></html>"
                .getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            // One context serves both the page and the image; og:image is the relative path
            // /cat.png, so the preview must resolve it against the page's URL to fetch it.
            byte[] body = exchange.getRequestURI().getPath().equals("/cat.png") ? png.toByteArray() : page;
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Conversation chat = open();
            ImageView thumbnail = chat.findViewById(R.id.link_preview_image);
            ((EditText) chat.findViewById(R.id.entry)).setText("http://localhost:" + server.getAddress().getPort() + "/cats");
            // While the page loads, no thumbnail.
            assertEquals(View.GONE, thumbnail.getVisibility());
            for (int i = 0; i < 250 && chat.linkPreviewViewModel.pageInfo == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, thumbnail.getVisibility());
            // Scaled down to the thumbnail's width, its sides kept.
            Bitmap shown = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
            int width = chat.getResources().getDimensionPixelSize(R.dimen.link_preview_thumb_width);
            assertEquals(width, shown.getWidth());
            // Scaled to the thumbnail width w, the 200 by 100 image keeps its ratio and gets
            // height w / 2, using integer division as the assertion does.
            assertEquals(width / 2, shown.getHeight());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void audioAndVoicePlayWithTheirPlaybackState() throws Exception {
        // Robolectric's media player plays only sources registered with addMediaInfo; the song is
        // given 3000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/song.m4a"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Audio rows are stored with a length in seconds and an optional waveform; the three bytes
        // give a waveform of length 3, checked once playback starts.
        store.insertAudioMessage(CHAT, false, "AU1", 1, "/sdcard/song.m4a", 3, false, new byte[]{10, (byte) 200, 30});
        // The voice row has no waveform, and its media info is registered only later, just before
        // it is played.
        store.insertAudioMessage(CHAT, false, "VO1", 2, "/sdcard/voice.opus", 5, true, null);
        Conversation chat = open();
        String screen = Launcher.screen(chat);
        // Both rows show their stored lengths as mm:ss before any playback.
        assertTrue(screen, screen.contains("00:03\n00:05\n"));

        ListView rows = chat.findViewById(R.id.conversation_list);
        View audio = rows.getChildAt(0);
        ImageView play = audio.findViewById(R.id.audio_play);
        TextView time = audio.findViewById(R.id.audio_duration);
        play.performClick();
        assertEquals("Pause", play.getContentDescription());
        assertEquals(3, ((WaveformVisualizerView) audio.findViewById(R.id.audio_waveform)).waveform.length);
        // Idling 1250 ms of looper time moves playback past one second, so the duration label
        // shows the position, 00:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        assertEquals("00:01", time.getText().toString());

        // Pause and then resume switch the description between Play and Pause; the later 3 s of
        // idling runs the 3000 ms clip to its end.
        play.performClick();
        assertEquals("Play", play.getContentDescription());
        play.performClick();
        assertEquals("Pause", play.getContentDescription());
        // At the end of the clip the button returns to Play and the label shows the full length,
        // 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Play", play.getContentDescription());
        assertEquals("00:03", time.getText().toString());

        // A voice message tells how far it played in its line, and its full length once done.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/voice.opus"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        View voice = rows.getChildAt(1);
        TextView line = voice.findViewById(R.id.voice_description);
        voice.findViewById(R.id.audio_play).performClick();
        // At 2100 ms the voice line shows 00:02; after 4 s more the 5000 ms clip has ended and the
        // line shows its full length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", line.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("00:05", line.getText().toString());
    }

    @Test
    public void contactCardsShowTheirContacts() throws Exception {
        // A single vCard 3.0 entry; the second message joins three copies of it, renamed Bo and
        // Cy.
        String ana = "BEGIN:VCARD\nVERSION:3.0\nFN:Ana Lima\nTEL;type=CELL:+55 11 5555 0101\nEND:VCARD\n";
        store.insertContactsMessage(CHAT, false, "C1", 1, ana, false);
        store.insertContactsMessage(CHAT, false, "C2", 2, ana + ana.replace("Ana Lima", "Bo") + ana.replace("Ana Lima", "Cy"), true);
        Conversation chat = open();
        // Cards are parsed off the main thread, so the loop waits until the summary row containing
        // "other contacts" appears.
        for (int i = 0; i < 100 && !Launcher.screen(chat).contains("other contacts"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String screen = Launcher.screen(chat);
        // The single card shows its name and number, and the three-card message shows the first
        // name followed by "and 2 other contacts".
        assertTrue(screen, screen.contains("Ana Lima\n+55 11 5555 0101\nAna Lima and 2 other contacts\n"));
    }
}
