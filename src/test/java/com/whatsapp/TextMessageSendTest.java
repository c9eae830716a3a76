/*
 * Runs a local HTTP server on a free port that serves a page and its picture, so the
 * conversation's link preview is fetched without leaving the machine. The preview must reach the
 * server's copy of the message and the stored row shown after reopening. A helper drives the home
 * menu's open-chat dialog with a number the server refuses. Both refusal tests assert that the
 * server keeps nothing and the stored row's receipt timestamp is -1.
 */
package com.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Business5.R;
import com.app.settings.MenuView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.message.ChatMessagesServer;
import app.message.IqNode;
import app.message.MessageStore;
import app.message.TextMessage;

/** A text with a link sent from the conversation carries the link's preview to the server and into the store; one to a jid with no user part or to a group that the server never made is refused. */
@RunWith(RobolectricTestRunner.class)
public class TextMessageSendTest {
    private static final String CHAT = "557@s.whatsapp.net";

    @Test
    public void sentTextCarriesItsLinksPreviewAndShowsItAfterReopening() throws Exception {
        // Port 0 lets the system choose a free port, read back through getAddress when the link is
        // typed.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The page has an HTML-escaped title, a description meta tag and an og:image path on the
        // same server. "&amp;" must come out as "&" in the preview.
        byte[] page = "<html><head><title>Cats &amp; dogs</title><meta name=\"description\" content=\"All about pets\"><meta property=\"og:image\" content=\"/pic\"></head></html>"
                .getBytes(StandardCharsets.UTF_8);
        server.createContext("/pets", exchange -> {
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // A 4×4 PNG serves as the picture. Its byte count goes in the response header before the
        // bytes are written.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        server.createContext("/pic", exchange -> {
            exchange.sendResponseHeaders(200, picture.size());
            exchange.getResponseBody().write(picture.toByteArray());
            exchange.close();
        });
        server.start();
        String typed = "look http://localhost:" + server.getAddress().getPort() + "/pets";
        try {
            Conversation chat = (Conversation) Launcher.start(MenuView.openChat(CHAT));
            ((EditText) chat.findViewById(R.id.entry)).setText(typed);
            // Idles the looper between 20 ms sleeps, up to 250 × 20 ms = 5 s, until the view model
            // holds the page info, so the send carries the preview.
            for (int i = 0; i < 250 && chat.linkPreviewViewModel.pageInfo == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            chat.findViewById(R.id.send).performClick();
            // Finishing this activity means the later checks read a newly built conversation.
            chat.finish();
        } finally {
            // Stops the server with no delay, even when the steps above throw.
            server.stop(0);
        }
        // The server got the message's e2e form, with the preview.
        List<IqNode> kept = ChatMessagesServer.INSTANCE.messages(CHAT);
        // The last message the server holds is this send. Its proto child gives back the text and
        // the preview's title and description.
        TextMessage sent = MessageStore.fromE2E(null, 0, kept.get(kept.size() - 1).getChild("proto").bytes);
        assertEquals(typed, sent.getText());
        assertEquals("Cats & dogs", sent.title);
        assertEquals("All about pets", sent.description);

        Conversation reopened = Launcher.openChat(CHAT);
        String screen = Launcher.screen(reopened);
        // The row prints the title, then the description, then the typed text, one per line.
        assertTrue(screen, screen.contains("Cats & dogs\nAll about pets\n" + typed + "\n"));
        // The preview's picture shows above its title.
        ListView rows = reopened.findViewById(R.id.conversation_list);
        // The last list child is the sent row. The first character of its text must carry one
        // ImageSpan, the picture.
        Spanned row = (Spanned) ((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.message_text)).getText();
        assertEquals(1, row.getSpans(0, 1, ImageSpan.class).length);
    }

    /** Opens the chat of the number typed in the home menu's "open chat", sends a text, and checks that the server refused it. */
    private static void refusedFromOpenChat(String number, String jid) throws Exception {
        Activity home = Launcher.home();
        // Selecting the item by id through the shadow opens the number dialog, which is then the
        // latest dialog shown.
        shadowOf(home).clickMenuItem(R.id.ym_menuid_openc);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(ask).getView()).setText(number);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drained so the chat started by the positive button is recorded before follow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Conversation chat = (Conversation) Launcher.follow(home);
        ((EditText) chat.findViewById(R.id.entry)).setText("anyone there");
        chat.findViewById(R.id.send).performClick();

        // longForQuery reads only the first matching row's column, so the stored row checked is
        // the first one for the jid.
        assertTrue(ChatMessagesServer.INSTANCE.messages(jid).isEmpty());
        assertEquals(-1, DatabaseUtils.longForQuery(MessageStore.getInstance().getDatabase(),
                "SELECT receipt_server_timestamp FROM messages WHERE key_remote_jid = ?", new String[]{jid}));
    }

    @Test
    public void textToTheChatOfAnEmptyNumberGetsTheServersErrorAndStaysUnacknowledged() throws Exception {
        // An empty number leaves only the domain part as the jid.
        refusedFromOpenChat("", "@s.whatsapp.net");
    }

    @Test
    public void textToAGroupThatTheServerNeverMadeIsRefused() throws Exception {
        // The hyphenated number must end up as a jid on the group domain.
        refusedFromOpenChat("15550100-77", "15550100-77@g.us");
    }
}
