/*
 * Covers two ways to create a group. In the first, two contacts are picked in the contact picker
 * and its selection action opens the group screen. A blank subject is then refused with a toast
 * before a real subject creates the group. The group's members, the server's record, the
 * conversation title and the chats list entry are then checked. In the second, the group screen is
 * opened with no members, and its member selector returns one contact after a blocked one is
 * tapped. The members and create helpers are shared by both tests.
 */
package com.whatsapp.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;
import com.whatsapp.contact.picker.ContactPicker;
import com.whatsapp.contact.picker.ContactPickerFragment;
import com.whatsapp.contact.picker.ContactPickerRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.message.ContactSelectionHost;
import app.message.GroupMember;
import app.message.GroupServer;
import app.message.GroupParticipantStore;
import app.message.ListKey;

/** A group made through the chat server of contacts picked in the contact picker, or picked in the group's own member selector. */
@RunWith(RobolectricTestRunner.class)
public class NewGroupTest {

    /**
     * Collects the stored participants' raw jid strings into a set, so membership checks ignore
     * order.
     */
    private static Set<String> members(String groupJid) {
        Set<String> jids = new HashSet<>();
        for (GroupMember member : GroupParticipantStore.getInstance().getParticipants(new ListKey(groupJid)).getMembers()) {
            jids.add(member.jid.getRawString());
        }
        return jids;
    }

    /** Types the subject, creates the group and returns the chat it opens. */
    private static Intent create(NewGroup newGroup, String subject) {
        ((EditText) newGroup.findViewById(R.id.group_name)).setText(subject);
        // Idling after the click runs posted work, so the started conversation intent is recorded
        // before it is read.
        newGroup.findViewById(R.id.create_group).performClick();
        ShadowLooper.idleMainLooper();
        Intent chat = shadowOf(newGroup).getNextStartedActivity();
        // Creation must open the conversation screen, and the returned intent carries the new
        // group's jid in the "jid" extra.
        assertEquals(Conversation.class.getName(), chat.getComponent().getClassName());
        return chat;
    }

    @Test
    public void selectTwoInPickerAndMakeGroup() throws Exception {
        ContactPickerRows.install();
        ContactPicker picker = ContactPickerRows.openFromHome();
        ContactPickerFragment fragment = ContactPickerRows.fragment(picker);
        // The long press starts multi-select with Ann, and the tap on Bob adds a second contact.
        ContactPickerRows.longPress(fragment, "Ann");
        ContactPickerRows.tap(fragment, "Bob");
        assertEquals("2 selected", ((TextView) fragment.getView().findViewById(R.id.selection_count)).getText().toString());
        fragment.getView().findViewById(R.id.selection_action).performClick();
        NewGroup newGroup = (NewGroup) Launcher.follow(picker);
        assertEquals("2 members", ((TextView) newGroup.findViewById(R.id.group_members)).getText().toString());
        ((EditText) newGroup.findViewById(R.id.group_name)).setText(" ");
        newGroup.findViewById(R.id.create_group).performClick();
        assertEquals(newGroup.getString(R.string.group_subject_empty), ShadowToast.getTextOfLatestToast());
        Intent chat = create(newGroup, "Friends");
        String group = chat.getStringExtra("jid");
        assertEquals(new HashSet<>(Arrays.asList(ContactPickerRows.ANN, ContactPickerRows.BOB)), members(group));
        // The server's record lists the subject, then a fixed jid, then the two members in the
        // order they were picked.
        assertEquals(Arrays.asList("Friends", "15550100@s.whatsapp.net", ContactPickerRows.ANN, ContactPickerRows.BOB), GroupServer.INSTANCE.groups.get(group));
        Activity conversation = Launcher.start(chat);
        assertEquals("Friends", ((TextView) conversation.findViewById(R.id.conversation_contact_name)).getText().toString());
        // Once the group has a message, the chats list names it by its subject too.
        ((EditText) conversation.findViewById(R.id.entry)).setText("hello all");
        conversation.findViewById(R.id.send).performClick();
        // The chats list is expected to show the subject with the last message on the following
        // line.
        assertTrue(Launcher.screen(Launcher.home()).contains("Friends\nhello all\n"));
    }

    @Test
    public void membersPickedInSelectorSkippingBlocked() throws Exception {
        // Passing BOB to install makes Bob the blocked row that the list comment below marks.
        ContactPickerRows.install(ContactPickerRows.BOB);
        ContactPicker picker = ContactPickerRows.openFromHome();
        // The picker's new group row opens the group screen with no members chosen yet.
        ContactPickerRows.fragment(picker).listView.findViewById(R.id.new_group).performClick();
        NewGroup newGroup = (NewGroup) Launcher.follow(picker);
        // The selector's request intent is kept so its result can be handed back to the group
        // screen.
        Intent request = shadowOf(newGroup).peekNextStartedActivityForResult().intent;
        ContactSelectionHost selector = (ContactSelectionHost) Launcher.follow(newGroup);
        ShadowLooper.idleMainLooper();
        ListView list = selector.findViewById(R.id.contact_selection_list);
        // Ann, Ann Work, Bob (blocked), Carl
        for (int i : new int[] {0, 2}) {
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        View bob = list.getAdapter().getView(2, null, list);
        // The blocked row shows the tap-to-unblock status, and tapping it does not add Bob to the
        // selection.
        assertEquals(selector.getString(R.string.tap_unblock), ((TextView) bob.findViewById(R.id.chat_able_contacts_row_status)).getText().toString());
        // Idling for a second lets delayed updates, such as the selected bar appearing, run before
        // it is checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, selector.selectedBar.getVisibility());
        assertEquals(1, selector.selectedContacts.size());
        selector.findViewById(R.id.selection_done).performClick();
        assertTrue(selector.isFinishing());
        // Delivering the selector's result intent gives the group screen its one member, so the
        // group is created with Ann alone.
        shadowOf(newGroup).receiveResult(request, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        assertEquals(java.util.Collections.singleton(ContactPickerRows.ANN), members(create(newGroup, "Ann only").getStringExtra("jid")));
    }
}
