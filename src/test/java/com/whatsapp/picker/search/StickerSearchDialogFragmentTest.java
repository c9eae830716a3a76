/*
 * Tests sticker search opened from a chat's options menu. addSticker writes a 16×16 PNG under the
 * given name and inserts its path and comma-separated emoji list into the stickers table. search
 * sets the query and drains the main looper. names joins the matched files' names with spaces, so
 * a whole result list is compared as one string. The first test checks matches by emoji and by
 * word, the empty state, and sending after a confirmation. The second rebuilds the chat while an
 * emoji's tab is open, then removes its sticker row.
 */
package com.whatsapp.picker.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.Business5.R;
import com.app.base.ResourcesContext;
import com.app.settings.MenuView;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.message.DatabaseHelper;
import app.message.ExternalDir;
import app.message.RecyclerViewHolder;
import app.message.Sticker;

/** Sticker search from the chat's menu: by an emoji, by a word of an emoji's name, and a query that matches nothing. */
@RunWith(RobolectricTestRunner.class)
public class StickerSearchDialogFragmentTest {

    static void addSticker(String name, String emojis) throws Exception {
        File file = new File(ExternalDir.getInstance().getMediaDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put("file_path", file.getAbsolutePath());
        row.put("emojis", emojis);
        // insertOrThrow makes a rejected row fail the test at setup instead of passing unseen.
        DatabaseHelper.getInstance().getWritableDatabase().insertOrThrow("stickers", null, row);
    }

    static long sentStickers() {
        // Counts this chat's messages of type 20 in the local messages table, so sending is
        // checked before and after confirming.
        return DatabaseUtils.longForQuery(DatabaseHelper.getInstance().getReadableDatabase(),
                "SELECT COUNT(*) FROM messages WHERE media_wa_type = 20 AND key_remote_jid = ?", new String[]{"777@s.whatsapp.net"});
    }

    static StickerSearchDialogFragment search(StickerSearchDialogFragment dialog, String query) {
        ((EditText) dialog.getView().findViewById(R.id.search_input)).setText(query);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static String names(StickerSearchDialogFragment dialog) {
        StringBuilder names = new StringBuilder();
        for (Sticker sticker : dialog.adapter.results) {
            names.append(sticker.file.getName()).append(' ');
        }
        // The loop leaves one trailing space, which is trimmed. With no results the string is
        // empty, as the no-match check expects.
        return names.toString().trim();
    }

    @Test
    public void stickerSearchByEmojiAndWordsAndNoMatch() throws Exception {
        addSticker("smile.webp", "\uD83D\uDE00");
        addSticker("cat.webp", "\uD83D\uDC31");
        addSticker("both.webp", "\uD83D\uDE00,\uD83D\uDC31");
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat("777@s.whatsapp.net"));
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_sticker_search));
        shadowOf(Looper.getMainLooper()).idle();
        StickerSearchDialogFragment dialog = (StickerSearchDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("sticker_search");
        // The paginator has loaded all three stickers before any query.
        assertEquals(3, dialog.stickerPaginator.loaded.size());

        // The first emoji is in smile.webp and both.webp, and both are listed with both.webp
        // first. The tab strip then has two children.
        search(dialog, "\uD83D\uDE00");
        assertEquals("both.webp smile.webp", names(dialog));
        assertEquals(2, dialog.tabStrip.getChildCount());
        // A word from an emoji's name matches as well: cat gives both.webp and cat.webp, and the
        // no-results text stays hidden.
        search(dialog, "cat");
        assertEquals("both.webp cat.webp", names(dialog));
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.no_results_text).getVisibility());
        // An emoji that no sticker carries empties the list and shows the no-results text.
        search(dialog, "\uD83C\uDF55");
        assertEquals("", names(dialog));
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.no_results_text).getVisibility());

        search(dialog, "cat");
        // With this flag set, a tap on a sticker brings up a confirmation. The count stays 0 until
        // the positive button is pressed.
        ResourcesContext.setBooleanPriv("ymwa_show_sticker_alert_check", true);
        RecyclerViewHolder holder = dialog.adapter.createViewHolder(new FrameLayout(chat), 0);
        // Position 1 of the cat results is cat.webp; the holder is bound by hand because the test
        // works with the adapter directly.
        dialog.adapter.bindViewHolder(holder, 1);
        holder.itemView.performClick();
        assertEquals(0, sentStickers());
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming stores exactly one sticker message, and the search controller records the
        // dialog as dismissed.
        assertEquals(1, sentStickers());
        assertTrue(dialog.pickerSearchController.dismissed);
    }

    @Test
    public void searchRebuiltByTheSystemCloses() throws Exception {
        // The system rebuilds the open search and its emoji's tab, as on a rotation; it closes.
        addSticker("wave.webp", "\uD83D\uDC4B");
        ActivityController<Conversation> chat = Robolectric.buildActivity(Conversation.class, MenuView.openChat("777@s.whatsapp.net")).setup();
        chat.get().onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_sticker_search));
        shadowOf(Looper.getMainLooper()).idle();
        // Searching the sticker's emoji creates its tab's child fragment, so the child manager
        // holds two fragments before the rebuild.
        StickerSearchDialogFragment dialog = search((StickerSearchDialogFragment) chat.get().getSupportFragmentManager().findFragmentByTag("sticker_search"), "\uD83D\uDC4B");
        assertEquals(2, dialog.getChildFragmentManager().getFragments().size());
        chat.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(chat.get().getSupportFragmentManager().findFragmentByTag("sticker_search"));
        // Deletes the row this test added, matched by file name at the end of its path, so it is
        // not left behind in the shared stickers table.
        DatabaseHelper.getInstance().getWritableDatabase().delete("stickers", "file_path LIKE ?", new String[]{"%/wave.webp"});
    }
}
