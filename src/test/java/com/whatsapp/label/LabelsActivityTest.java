/*
 * Checks the labels screen, opened from the home activity's menu, against the shared label and
 * label-to-chat stores. The test first reads the five labels and assigns one chat to the first
 * label through the process-wide manager. It then opens a second screen so the name and count rows
 * can be checked. Next it long-presses the second row, deletes it through the action mode and its
 * confirm dialog, and polls until the action mode ends. Finally it checks that the label is gone
 * from both the store and the list.
 */
package com.whatsapp.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.message.CoreLabelStore;
import app.message.Jid2;
import app.message.LabelInfo;
import app.message.LabelJidManager;

/** The labels screen from the home menu: labels with their chats counted, and deleting one with confirm. */
@RunWith(RobolectricTestRunner.class)
public class LabelsActivityTest {
    /**
     * The screen is reached the way a user reaches it: the menu item goes to the home activity,
     * and Launcher.follow returns the activity that started.
     */
    static LabelsActivity openLabels() throws Exception {
        Activity home = Launcher.home();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_labels));
        return (LabelsActivity) Launcher.follow(home);
    }

    static View row(LabelsActivity labels, int position) {
        RecyclerView list = labels.findViewById(R.id.labels_list);
        // RecyclerView lays out children only after measure and layout; a row outside the
        // 1000x4000 bounds is not laid out, and findViewByPosition returns null for it.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void labelAssignedToAChatIsCountedAndAnotherIsDeletedWithConfirm() throws Exception {
        LabelsActivity labels = openLabels();
        assertEquals(5, labels.labels.size());
        LabelInfo newCustomer = labels.labels.get(0);
        LabelInfo newOrder = labels.labels.get(1);
        LabelJidManager.getInstance().setLabelJids(newCustomer.labelId,
                Collections.singletonList(new Jid2("111@s.whatsapp.net")));

        // The screen is opened again, so the list is loaded after the assignment and does not
        // depend on the first screen refreshing itself.
        labels = openLabels();
        assertEquals("New customer", ((TextView) row(labels, 0).findViewById(R.id.label_summary_row_label_name)).getText().toString());
        // One jid is assigned, so the count row reads "1 item".
        assertEquals("1 item", ((TextView) row(labels, 0).findViewById(R.id.label_summary_row_label_count)).getText().toString());

        row(labels, 1).performLongClick();
        assertEquals(Collections.singleton(newOrder), labels.selectedLabels);
        labels.actionModeCallback.onActionItemClicked(labels.actionMode, new RoboMenuItem(R.id.menuitem_delete_labels));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete completes only later. Each round sleeps 10 ms and drains the main looper, for
        // up to 500 rounds (about 5 s), and stops once actionMode is null.
        for (int i = 0; i < 500 && labels.actionMode != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(CoreLabelStore.getInstance().getLabel(newOrder.labelId));
        // The list had five labels, and deleting one leaves four.
        assertEquals(4, labels.labels.size());
        assertFalse(labels.labels.contains(newOrder));
        assertNull(labels.actionMode);
    }
}
