/*
 * Works the "Label chat" dialog reached by a long press in the chats list. clearLabelsAndChats
 * runs before and after every test. It wipes the label tables, the messages and the cached labels,
 * then inserts one message for each of two chats so both rows exist. labelChat finds a chat's row,
 * opens its popup and picks "Label chat", while names, toggle, count and details read the dialog
 * and the Labels screens. One test creates a label. The other labels and unlabels chats and checks
 * counts, label details, stored label jids and the label lists handed to the web client's job
 * queue.
 */
package com.whatsapp.label;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.conversationslist.ConversationsFragment;
import com.whatsapp.conversationslist.ConversationsFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.message.CoreLabelStore;
import app.message.DatabaseHelper;
import app.message.Jid2;
import app.message.LabelInfo;
import app.message.LabelJidStore;
import app.message.WebLabelSyncManager;
import app.message.LabelsStore;
import app.message.MessageStore;
import app.message.ProfileManager2;
import app.message.WebSendMethods;

/** "Label chat" from the chats list's long press: a new label, chats labelled and unlabelled, counted on the Labels screen. */
@RunWith(RobolectricTestRunner.class)
public class LabelChatDialogTest {
    private static final String ONE = "111@s.whatsapp.net";
    private static final String TWO = "222@s.whatsapp.net";

    @Before
    @After
    public void clearLabelsAndChats() {
        SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
        db.delete("labeled_jid", null, null);
        db.delete("labels", null, null);
        db.delete("messages", null, null);
        // The in-memory cache is cleared and the store refreshed along with the tables, so labels
        // left by another test are not shown.
        CoreLabelStore.getInstance().cache.labels.clear();
        LabelsStore.getInstance().onLabelsRefreshed();
        // One message per chat makes each of the two chats appear as a row in the chats list.
        MessageStore.getInstance().insertMessage(Jid2.fromString(ONE), false, "A1", 1, "hi from one");
        MessageStore.getInstance().insertMessage(Jid2.fromString(TWO), false, "B1", 2, "hi from two");
    }

    /** Long-presses the chat's row and picks "Label chat"; returns the labels dialog. */
    private static AlertDialog labelChat(Activity home, String jid) {
        ConversationsFragment fragment = ConversationsFragmentTest.chats(home);
        ListView list = fragment.requireView().findViewById(android.R.id.list);
        int position = 0;
        // Walks the adapter's chats until the jid matches, and throws if the chat is not listed.
        while (!fragment.listAdapter.chats.get(position).jid.getRawString().equals(jid)) {
            position++;
        }
        // The long-click listener is called directly with the child at the adapter index, which
        // assumes the list shows its rows from the top.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, 0);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        // Every item titled "Label chat" is clicked, because the loop does not stop at the first
        // match.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals("Label chat")) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i));
            }
        }
        // Idling lets the dialog show before it is taken as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<String> names(AlertDialog dialog) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            names.add(dialog.getListView().getItemAtPosition(i).toString());
        }
        return names;
    }

    /** Checks or unchecks the named label in the dialog. */
    private static void toggle(AlertDialog dialog, String label) {
        // indexOf gives -1 for a name that is not listed, so the label must already be in the
        // dialog.
        shadowOf(dialog).clickOnItem(names(dialog).indexOf(label));
    }

    private static String count(LabelsActivity labels, int position) {
        // Reads the count text of a Labels screen row, for example "2 items".
        return ((TextView) LabelsActivityTest.row(labels, position).findViewById(R.id.label_summary_row_label_count)).getText().toString();
    }

    /** The chats that the label's details list. */
    private static String details(LabelsActivity labels, int position) throws Exception {
        // Opens the label's details from its row and returns the screen text, which the tests
        // search for chat jids.
        LabelsActivityTest.row(labels, position).performClick();
        LabelDetailsActivity details = (LabelDetailsActivity) Launcher.follow(labels);
        return Launcher.screen(details);
    }

    @Test
    public void newLabelIsSavedAndListedUnchecked() throws Exception {
        AlertDialog dialog = labelChat(Launcher.home(), ONE);
        // The five default labels come in this order, so a newly made label becomes the sixth
        // entry.
        assertEquals(Arrays.asList("New customer", "New order", "Pending payment", "Paid", "Order complete"), names(dialog));
        // The neutral button opens the prompt that names a new label.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(ask).getView()).setText(" VIP ");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("VIP", names(again).get(5));
        // A negative indexOfValue(true) means no item is checked, so making a label does not apply
        // it to the chat.
        assertTrue(again.getListView().getCheckedItemPositions().indexOfValue(true) < 0);
        // loadLabels is expected to keep the dialog's order, so index 5 is the new label, with a
        // count of 0.
        LabelInfo vip = LabelsStore.getInstance().loadLabels().get(5);
        assertEquals("VIP", vip.labelName);
        assertEquals(0, vip.count);
    }

    @Test
    public void twoChatsLabelledAreCountedAndSentToTheWebClientThenOneIsUnlabelled() throws Exception {
        // The web client's job queue, which the app's label manager is built with.
        BlockingQueue<Object> webJobs = new LinkedBlockingQueue<>();
        // The replacement's addJob puts every job on webJobs, and clearing the sync manager's
        // instance lets it be built again with this WebSendMethods.
        WebSendMethods.instance = new WebSendMethods(new ProfileManager2() {
            @Override
            public synchronized void addJob(Object job) {
                webJobs.add(job);
            }
        });
        WebLabelSyncManager.instance = null;
        Activity home = Launcher.home();
        AlertDialog dialog = labelChat(home, ONE);
        toggle(dialog, "New customer");
        toggle(dialog, "Paid");
        // Indexes 0 and 3 are New customer and Paid in the default order.
        LabelInfo newCustomer = LabelsStore.getInstance().loadLabels().get(0);
        LabelInfo paid = LabelsStore.getInstance().loadLabels().get(3);
        // The second chat gets only New customer, so counts become New customer 2, New order 0 and
        // Paid 1.
        toggle(labelChat(home, TWO), "New customer");

        LabelsActivity labels = LabelsActivityTest.openLabels();
        assertEquals("2 items", count(labels, 0));
        assertEquals("0 items", count(labels, 1));
        assertEquals("1 item", count(labels, 3));
        String chats = details(labels, 0);
        assertTrue(chats, chats.contains(ONE) && chats.contains(TWO));
        // The web client is given each chat's labels as they stand after each change, on the app's workers.
        List<Object> sent = Arrays.asList(webJobs.poll(5, SECONDS), webJobs.poll(5, SECONDS), webJobs.poll(5, SECONDS));
        assertTrue(sent.contains(Arrays.asList(newCustomer, paid)));
        assertTrue(sent.contains(Collections.singletonList(newCustomer)));

        dialog = labelChat(home, ONE);
        // Reopening the dialog for the first chat shows New customer checked at position 0.
        assertTrue(dialog.getListView().isItemChecked(0));
        toggle(dialog, "New customer");
        // Unchecking removes only the first chat, so the label's jids are the second chat alone
        // and its count drops to "1 item".
        assertEquals(Collections.singletonList(TWO), LabelJidStore.getInstance().getJids(newCustomer.labelId));
        labels = LabelsActivityTest.openLabels();
        assertEquals("1 item", count(labels, 0));
        chats = details(labels, 0);
        assertTrue(chats, chats.contains(TWO) && !chats.contains(ONE));
    }
}
