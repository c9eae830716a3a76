/*
 * Tests GIF search opened from a chat's options menu. giveGif writes a 16×16 image into the media
 * directory and registers it with the search service under a list of words. type sets the query
 * and drains the main looper, so filtered results are in place before the test reads the adapter.
 * The first test checks matching by word, the empty state, and a picked GIF reaching the local
 * messages table, the recent-GIF list and the server's stored messages. The second rebuilds the
 * chat while the dialog is open.
 */
package com.whatsapp.picker.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.Business5.R;
import com.app.settings.MenuView;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.message.ChatMessagesServer;
import app.message.DatabaseHelper;
import app.message.ExternalMediaMessage;
import app.message.ExternalDir;
import app.message.Gif;
import app.message.GifDataStore;
import app.message.GifSearchService;
import app.message.IqNode;
import app.message.Metadata;
import app.message.RecentGifs;
import app.message.RecyclerViewHolder;

/** GIF search from the chat's menu: the search service's GIFs by word, a query that finds none, and a GIF sent to the server and shown in the chat. */
@RunWith(RobolectricTestRunner.class)
public class GifSearchDialogFragmentTest {

    /**
     * The file is PNG-encoded under a .gif name. The 16×16 size given to the Gif matches the
     * bitmap, so the sent media's width can be checked as 16.
     */
    static Gif giveGif(String id, String words) throws Exception {
        File file = new File(ExternalDir.getInstance().getMediaDir(), id + ".gif");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gif gif = new Gif(id, file, 16, 16);
        GifSearchService.INSTANCE.add(gif, words);
        return gif;
    }

    /**
     * Idles the main looper after setting the text, so work queued by the change has run before
     * results are read; without it the previous query's results could still show.
     */
    static void type(GifSearchDialogFragment dialog, String query) {
        ((EditText) dialog.getView().findViewById(R.id.search_input)).setText(query);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gifSearchFindsTheGivenGifsByWordAndSendsOne() throws Exception {
        giveGif("catdance", "cat dance happy");
        giveGif("dogrun", "dog run");
        giveGif("catsleep", "cat sleep");
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat("888@s.whatsapp.net"));
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_gif_search));
        // Idling lets the fragment transaction run, so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        GifSearchDialogFragment dialog = (GifSearchDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("gif_search");
        assertEquals(3, dialog.pages.size());

        // cat matches the two GIFs whose words include it, and catdance, the one added earlier, is
        // listed first.
        type(dialog, "cat");
        assertEquals(2, dialog.adapter.gifs.size());
        assertEquals("catdance", dialog.adapter.gifs.get(0).id);
        // zebra matches no word, so the results empty and the query page shows the no-results
        // string.
        type(dialog, "zebra");
        assertEquals(0, dialog.adapter.gifs.size());
        assertEquals(View.VISIBLE, dialog.queryPage.emptyText.getVisibility());
        assertEquals(dialog.getString(R.string.gif_search_no_results), dialog.queryPage.emptyText.getText().toString());

        type(dialog, "sleep");
        // sleep leaves catsleep as the only result. A holder is created and bound by hand at
        // position 0, because the test works with the adapter directly rather than a laid-out
        // list.
        RecyclerViewHolder holder = dialog.adapter.createViewHolder(dialog.results, 0);
        dialog.adapter.bindViewHolder(holder, 0);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.pickerSearchController.dismissed);
        // The sent message is counted by type 13 and this chat's JID, and the recent list then has
        // catsleep at its head.
        assertEquals(1, DatabaseUtils.longForQuery(DatabaseHelper.getInstance().getReadableDatabase(),
                "SELECT COUNT(*) FROM messages WHERE media_wa_type = 13 AND key_remote_jid = ?", new String[]{"888@s.whatsapp.net"}));
        assertEquals("catsleep", RecentGifs.INSTANCE.load(GifDataStore.getInstance()).get(0).id);
        // The server keeps it as an animated media message with its file's name and size; the open chat shows it.
        List<IqNode> kept = ChatMessagesServer.INSTANCE.messages("888@s.whatsapp.net");
        // The proto child's mediatype attribute carries the same 13. Its bytes parse into metadata
        // that gives the file's name, the animated flag and the 16-pixel width.
        IqNode proto = kept.get(kept.size() - 1).getChild("proto");
        assertEquals("13", proto.getAttribute("mediatype").value);
        ExternalMediaMessage media = ((Metadata) Metadata.DEFAULT_INSTANCE.getParserForType().parseFrom(proto.bytes)).media;
        assertEquals("catsleep.gif", media.title);
        assertTrue(media.isAnimated);
        assertEquals(16, media.width);
        // The chat adapter holds exactly one message, and the rendered screen has a line reading
        // only GIF.
        assertEquals(1, chat.messagesAdapter.getCount());
        assertTrue(Launcher.screen(chat).contains("\nGIF\n"));
    }

    @Test
    public void searchRebuiltByTheSystemCloses() throws Exception {
        // The system rebuilds the open search, as on a rotation; without its chat it closes.
        ActivityController<Conversation> chat = Robolectric.buildActivity(Conversation.class, MenuView.openChat("889@s.whatsapp.net")).setup();
        chat.get().onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_gif_search));
        shadowOf(Looper.getMainLooper()).idle();
        chat.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After the rebuild, no fragment with the tag remains.
        assertNull(chat.get().getSupportFragmentManager().findFragmentByTag("gif_search"));
    }
}
