/*
 * Puts a template message straight into the store and opens its chat. It then checks the row's
 * rendered text, the buttons' accessibility click labels, and that tapping a button sends its
 * label to the server and adds it as a new row.
 */
package com.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ListView;

import com.Business5.R;
import com.whatsapp.conversation.conversationrow.DynamicButtonsLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.message.ChatMessagesServer;
import app.message.IqNode;
import app.message.Jid2;
import app.message.MessageKey;
import app.message.MessageStore;
import app.message.TemplateInfo;
import app.message.TemplateMessage;

/** A template message kept in the store shows as a row with its text, the template's text and its buttons; a button replies with its label. */
@RunWith(RobolectricTestRunner.class)
public class TemplateRowTest {
    @Test
    public void templateRowShowsItsTextAndButtons() throws Exception {
        Jid2 chatJid = Jid2.fromString("558@s.whatsapp.net");
        MessageStore.getInstance().insertMessage(new TemplateMessage(new MessageKey(chatJid, false, "T1"), 1,
                "Order 12", new TemplateInfo("Your order is ready", Arrays.asList("Track", "Cancel"))));
        Conversation chat = Launcher.openChat(chatJid.getRawString());
        String screen = Launcher.screen(chat);
        // The title is wrapped in asterisks and followed by a blank line before the body, then one
        // line per button label.
        assertTrue(screen, screen.contains("*Order 12*\n\nYour order is ready\nTrack\nCancel\n"));

        DynamicButtonsLayout buttons = ((ListView) chat.findViewById(R.id.conversation_list)).getChildAt(0).findViewById(R.id.dynamic_buttons);
        AccessibilityNodeInfo node = buttons.getChildAt(1).createAccessibilityNodeInfo();
        AccessibilityNodeInfo.AccessibilityAction click = null;
        // A view can list several click actions. The loop keeps the last one that carries a label.
        for (AccessibilityNodeInfo.AccessibilityAction action : node.getActionList()) {
            if (action.getId() == AccessibilityNodeInfo.ACTION_CLICK && action.getLabel() != null) {
                click = action;
            }
        }
        // Button 1 is "Cancel", so its labelled click reads "choose Cancel".
        assertEquals("choose Cancel", String.valueOf(click.getLabel()));

        // A tap on a button replies with its label.
        buttons.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<IqNode> sent = ChatMessagesServer.INSTANCE.messages(chatJid.getRawString());
        // The last message the server holds for the chat is the reply, and its proto child decodes
        // to the tapped button's label.
        assertEquals("Track", MessageStore.fromE2E(null, 0, sent.get(sent.size() - 1).getChild("proto").bytes).getText());
        // The reply row follows the template row, so "Track" comes right after its last button
        // label.
        assertTrue(Launcher.screen(chat).contains("Cancel\nTrack\n"));
    }
}
