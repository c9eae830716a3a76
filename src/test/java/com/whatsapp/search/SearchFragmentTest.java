/*
 * Seeds the message table directly, opens search from the home screen and reads the results
 * through the adapter's rows. The first test covers text matching, narrowing to one chat by
 * picking its contact suggestion, marking the searched word, and removing the token again. The
 * second covers media thumbnails for a readable file and for one that was never written. Both
 * tests clear the messages table first so that rows from other tests cannot show.
 */
package com.whatsapp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.message.Jid2;
import app.message.MessageBase;
import app.message.MessageStore;
import app.message.SendMediaMessageManager;

import javax.imageio.ImageIO;

/** Message search, opened from the chats list: a chat picked from the suggestions becomes a contact token. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * Only message rows count, so contact and filter rows are skipped; the texts keep adapter
     * order, which the expected lists show to be newest first.
     */
    private static List<String> found(SearchFragment search) {
        List<String> texts = new ArrayList<>();
        for (Object row : search.adapter.rows) {
            if (row instanceof MessageBase) {
                texts.add(((MessageBase) row).getText());
            }
        }
        return texts;
    }

    @Test
    public void contactTokenKeepsOnlyThatChatsMessages() throws Exception {
        MessageStore store = MessageStore.getInstance();
        store.getDatabase().delete("messages", null, null);
        // The fourth argument orders results, higher first: "lunch tomorrow" (2) comes before
        // "lunch at noon" (1).
        store.insertMessage(Jid2.fromString("111@s.whatsapp.net"), false, "A1", 1, "lunch at noon");
        store.insertMessage(Jid2.fromString("222@s.whatsapp.net"), false, "B1", 2, "lunch tomorrow");
        store.insertMessage(Jid2.fromString("111@s.whatsapp.net"), true, "A2", 3, "fine");

        Activity home = Launcher.home();
        home.findViewById(R.id.search_messages).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = (SearchFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.conversations_container);
        TextView input = home.findViewById(R.id.search_input);
        input.setText("lunch");
        // The results are checked without idling, so text matching runs as soon as the text
        // changes.
        assertEquals(List.of("lunch tomorrow", "lunch at noon"), found(search));

        // Typing the chat's number instead lists that chat as a contact suggestion in the first
        // row.
        input.setText("111");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView results = home.findViewById(R.id.search_results);
        assertEquals(SearchFragment.TYPE_CONTACT, search.adapter.getViewTypeAt(0));
        // Picking the suggestion turns it into a token and drops the "111" query, so both of that
        // chat's messages are listed, "fine" (3) before "lunch at noon" (1).
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView token = home.findViewById(R.id.search_contact_token);
        assertEquals(View.VISIBLE, token.getVisibility());
        assertEquals("111@s.whatsapp.net", token.getText().toString());
        assertEquals(List.of("fine", "lunch at noon"), found(search));
        input.setText("lunch");
        // With the token set, "lunch tomorrow" from chat 222 is left out even though it matches.
        assertEquals(List.of("lunch at noon"), found(search));
        // Idling binds the view holders, so the row at position 1 can be read; position 0 holds a
        // row that is not a message.
        shadowOf(Looper.getMainLooper()).idle();
        // The row shows the chat, the sender and the text with the searched word marked.
        View row = results.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("111@s.whatsapp.net", ((TextView) row.findViewById(R.id.search_result_title)).getText().toString());
        Spanned text = (Spanned) ((TextView) row.findViewById(R.id.search_result_text)).getText();
        // The first background colour span must cover exactly the searched word.
        BackgroundColorSpan mark = text.getSpans(0, text.length(), BackgroundColorSpan.class)[0];
        assertEquals("lunch", text.subSequence(text.getSpanStart(mark), text.getSpanEnd(mark)).toString());

        // Tapping the token removes it, and the search spans all chats again.
        token.performClick();
        // Removing the token also turns the first row back into a filter row.
        assertEquals(View.GONE, token.getVisibility());
        assertEquals(List.of("lunch tomorrow", "lunch at noon"), found(search));
        assertTrue(search.adapter.getViewTypeAt(0) == SearchFragment.TYPE_FILTER);
    }

    @Test
    public void foundImageShowsItsPictureAndAnUnreadableOneAPlainTile() throws Exception {
        MessageStore.getInstance().getDatabase().delete("messages", null, null);
        File picture = File.createTempFile("cat", ".png");
        // A real 100x100 PNG is written so it can be decoded; the second send points at a ".gone"
        // path that was never written.
        ImageIO.write(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "png", picture);
        Jid2 chat = Jid2.fromString("333@s.whatsapp.net");
        SendMediaMessageManager.getInstance().sendMedia(chat, picture, MessageStore.IMAGE, "image/png", 0, null);
        SendMediaMessageManager.getInstance().sendMedia(chat, new File(picture.getPath() + ".gone"), MessageStore.IMAGE, "image/png", 0, null);

        Activity home = Launcher.home();
        home.findViewById(R.id.search_messages).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView results = home.findViewById(R.id.search_results);
        // Newest first, after the type suggestion.
        ImageView unreadable = results.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.search_result_thumb);
        // The unreadable image was sent last, so it sits at position 1 and the readable one at
        // position 2, after the type suggestion at position 0.
        ImageView read = results.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.search_result_thumb);
        assertEquals(View.VISIBLE, read.getVisibility());
        int size = home.getResources().getDimensionPixelSize(R.dimen.search_media_thumbnail_size);
        // The readable picture is scaled to the search_media_thumbnail_size dimension rather than
        // its own 100 pixels; the unreadable one falls back to a plain search_grid_item_bg colour.
        assertEquals(size, ((BitmapDrawable) read.getDrawable()).getBitmap().getWidth());
        assertEquals(home.getResources().getColor(R.color.search_grid_item_bg), ((ColorDrawable) unreadable.getDrawable()).getColor());
    }
}
