/*
 * Drives the payment screens end to end under Robolectric. The first test sends a payment through
 * the payment screen and follows it through four places: the server's stored message, the chat
 * row, the details screen and the peer's contact card. The other two tests build a PaymentInfo by
 * hand, store it in the transaction store, and check how its chat row and details render. Each
 * test puts its data in place before opening the chat, then reads the newest row through lastRow.
 * The after hook empties the shared method list between tests.
 */
package com.whatsapp.payments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.google.protobuf.ExtensionRegistryLite;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;
import com.whatsapp.contact.picker.ContactPickerRows;
import com.whatsapp.jid.UserJid;
import com.whatsapp.payments.ui.widget.PeerPaymentTransactionRow;
import com.whatsapp.quickcontact.QuickContactActivity;
import com.whatsapp.text.ReadMoreTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import app.message.AbstractMessageLite;
import app.message.ChatMessagesServer;
import app.message.ClickableUrlSpan;
import app.message.CodedInputStream;
import app.message.IqNode;
import app.message.Jid2;
import app.message.PaymentAmount;
import app.message.PaymentInfo;
import app.message.PaymentMethodInfo;
import app.message.PaymentService;
import app.message.PaymentTransactionStore;
import app.message.SyncState;

/** A payment in a chat: sent with a method, shown as a row with its amount, opening its details. */
@RunWith(RobolectricTestRunner.class)
public class PeerPaymentTransactionRowTest {
    /**
     * Runs after each test. The methods list lives on the PaymentService singleton, so without
     * clearing it, the card added in one test would still be listed in the next.
     */
    @After
    public void noMethods() {
        PaymentService.INSTANCE.methods.clear();
    }

    /**
     * Returns the newest payment row, the container's last child at index count minus one. On a
     * chat with no rows, getChildAt(-1) returns null and the cast lets it through, so the caller
     * fails on first use instead.
     */
    private static PeerPaymentTransactionRow lastRow(Conversation chat) {
        ViewGroup rows = chat.findViewById(R.id.conversation_payment_rows);
        return (PeerPaymentTransactionRow) rows.getChildAt(rows.getChildCount() - 1);
    }

    @Test
    public void paymentSentShowsItsAmountInTheChatAndOpensItsDetails() throws Exception {
        // A method must be stored before the payment screen opens, because its label is what the
        // details screen shows later at index 4.
        PaymentService.INSTANCE.addMethod(new PaymentMethodInfo("card-1", "Visa 1234"));
        String jid = "5511911110000@s.whatsapp.net";
        Conversation chat = PaymentTestSupport.openChat(jid);
        BrazilPaymentActivity pay = PaymentTestSupport.openPayment(chat);
        // The note carries a URL so the details screen can be checked for a clickable span; the
        // amount is typed as text.
        PaymentTestSupport.typeAndSend(pay, "25.50", "lunch https://example.org/menu");
        assertTrue(pay.isFinishing());

        // The payment message went out with its sync record: amount in thousandths, the receiver, the note.
        List<IqNode> kept = ChatMessagesServer.INSTANCE.messages(jid);
        // The chat's newest stored message has the outgoing payment node as its first child, and
        // that node's bytes hold a serialized SyncState.
        IqNode sent = kept.get(kept.size() - 1).children[0];
        assertEquals("message", sent.tag);
        // Parses the raw bytes with an empty extension registry, so only the message's own fields
        // are read. The typed 25.50 comes back as 25500, that is 25.50 × 1000.
        SyncState record = (SyncState) AbstractMessageLite.parsePartialFrom(SyncState.DEFAULT_INSTANCE,
                CodedInputStream.newInstance(sent.bytes), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(25500L, record.mPrimaryRef.amount);
        assertEquals(jid, record.mPrimaryRef.jid);
        assertEquals("lunch https://example.org/menu", record.mPrimaryRef.cursor.id);

        // The chat is opened afresh after sending, and the payment's row is read from it as the
        // last one.
        chat = PaymentTestSupport.openChat(jid);
        PeerPaymentTransactionRow row = lastRow(chat);
        // The 25500 thousandths are shown back as R$25.50. The store link stays hidden here,
        // unlike on the unknown-service payment in the last test.
        assertEquals("R$25.50", ((TextView) row.findViewById(R.id.amount_container)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.payment_store_link).getVisibility());

        // Clicking the row starts the details screen; Launcher.follow returns the activity the
        // chat started.
        row.performClick();
        PaymentTransactionDetailsActivity details = (PaymentTransactionDetailsActivity) Launcher.follow(chat);
        // For this sent payment, the details list holds amount, receiver, status, note and method
        // at indices 0 to 4.
        assertEquals("R$25.50", ((TextView) PaymentTestSupport.row(details, R.id.payment_details_list, 0)
                .findViewById(R.id.display_payment_amount)).getText().toString());
        assertEquals("Sent to " + jid, ((TextView) PaymentTestSupport.row(details, R.id.payment_details_list, 1)
                .findViewById(R.id.payment_send_action)).getText().toString());
        // A just-sent payment reads Processing, whereas the stored record in the next test reads
        // Complete.
        assertEquals("Processing", ((TextView) PaymentTestSupport.row(details, R.id.payment_details_list, 2)
                .findViewById(R.id.transaction_status)).getText().toString());
        ReadMoreTextView note = PaymentTestSupport.row(details, R.id.payment_details_list, 3).findViewById(R.id.payment_note_text);
        // The single link in the typed note yields exactly one ClickableUrlSpan across the note's
        // text, and the note view has its accessibility helper set.
        assertEquals(1, ((Spanned) note.getText()).getSpans(0, note.length(), ClickableUrlSpan.class).length);
        assertNotNull(note.accessibilityHelper);
        assertEquals("Visa 1234", ((TextView) PaymentTestSupport.row(details, R.id.payment_details_list, 4)
                .findViewById(R.id.description)).getText().toString());

        // The avatar opens the quick contact card. For a number not in the phone book, the card
        // shows the JID's part before the @.
        row.findViewById(R.id.payment_peer_avatar).performClick();
        QuickContactActivity contact = (QuickContactActivity) Launcher.follow(chat);
        assertEquals("5511911110000", ((TextView) contact.findViewById(R.id.quick_contact_name)).getText().toString());
        // A contact of the phone book shows by its name.
        ContactPickerRows.install();
        // install() puts the picker's test contacts in place. showQuickContact is then called
        // directly with one of them, and the card shows the contact's name instead of its number.
        QuickContactActivity.showQuickContact(chat, row, new UserJid(ContactPickerRows.ANN), null);
        contact = (QuickContactActivity) Launcher.follow(chat);
        assertEquals("Ann", ((TextView) contact.findViewById(R.id.quick_contact_name)).getText().toString());
    }

    @Test
    public void completedPaymentShowsItsReceiptAndSendsAgain() throws Exception {
        String jid = "5511977770000@s.whatsapp.net";
        // A record built by hand and stored before the chat opens, so the row comes from the
        // transaction store rather than from a sent message. Its amount keeps two decimals, and
        // the send-again intent carries it as 8.00.
        PaymentInfo info = new PaymentInfo();
        info.transactionId = "done-1";
        info.type = 1;
        info.statusCode = 17;
        info.amount = new PaymentAmount(new BigDecimal("8.00"));
        info.serviceKey = "BR";
        info.receiverJid = new UserJid(jid);
        info.chatJid = Jid2.fromString(jid);
        PaymentTransactionStore.getInstance().addTransaction(info);
        Conversation chat = PaymentTestSupport.openChat(jid);
        lastRow(chat).performClick();
        PaymentTransactionDetailsActivity details = (PaymentTransactionDetailsActivity) Launcher.follow(chat);
        // With this record, the status row reads Complete, a receipt image sits at index 4 and a
        // send-again button at index 5.
        assertEquals("Complete", ((TextView) PaymentTestSupport.row(details, R.id.payment_details_list, 2)
                .findViewById(R.id.transaction_status)).getText().toString());
        ImageView receipt = PaymentTestSupport.row(details, R.id.payment_details_list, 4).findViewById(R.id.payment_receipt_image);
        // The receipt bitmap is as wide as the payment_bitmap_image_url_max_size dimension, read
        // in pixels from the screen's resources.
        assertEquals(details.getResources().getDimensionPixelSize(R.dimen.payment_bitmap_image_url_max_size),
                ((BitmapDrawable) receipt.getDrawable()).getBitmap().getWidth());
        // Send again starts the payment screen with the same receiver and amount, which are read
        // back from the started intent's extras.
        PaymentTestSupport.row(details, R.id.payment_details_list, 5).findViewById(R.id.send_again_btn).performClick();
        Intent again = shadowOf(details).getNextStartedActivity();
        assertEquals(jid, again.getStringExtra(BrazilPaymentActivity.EXTRA_JID));
        assertEquals("8.00", again.getStringExtra(BrazilPaymentActivity.EXTRA_AMOUNT));
    }

    @Test
    public void paymentOfAServiceTheAppDoesNotKnowLinksToTheStore() throws Exception {
        // A record under service key IN, with no status code set. Its chat row shows the store
        // link instead of hiding it.
        PaymentInfo info = new PaymentInfo();
        info.transactionId = "in-1";
        info.type = 1;
        info.amount = new PaymentAmount(new BigDecimal("3.00"));
        info.serviceKey = "IN";
        info.receiverJid = new UserJid("5511933330000@s.whatsapp.net");
        info.chatJid = Jid2.fromString("5511933330000@s.whatsapp.net");
        PaymentTransactionStore.getInstance().addTransaction(info);
        Conversation chat = PaymentTestSupport.openChat("5511933330000@s.whatsapp.net");
        View link = lastRow(chat).findViewById(R.id.payment_store_link);
        assertEquals(View.VISIBLE, link.getVisibility());
        // The link opens this app's store page through a market: URI built from the package name.
        link.performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals("market://details?id=com.Business5", next.getDataString());
    }
}
