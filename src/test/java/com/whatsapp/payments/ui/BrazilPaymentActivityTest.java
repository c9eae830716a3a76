/*
 * Tests BrazilPaymentActivity opened from a chat through PaymentTestSupport. Amounts are checked
 * both through the error text shown on send and through the amount validator directly. Sending
 * without a payment method opens the add-method sheet and stores no transaction, while a request
 * needs no method and shows in the chat and in the chats list. A request stored directly in
 * PaymentTransactionStore is opened from the chat's payment row and its details screen, and is
 * paid from a payment screen whose amount is fixed.
 */
package com.whatsapp.payments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Business5.R;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;
import com.whatsapp.conversationslist.ConversationsFragment;
import com.whatsapp.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import app.message.Jid2;
import app.message.PaymentAmount;
import app.message.PaymentInfo;
import app.message.PaymentTransactionStore;
import app.message.SendState;
import app.message.ValidationResult;

/** Sending from a chat's payment entry: amounts refused, no payment method, paying a request; a request in a new chat shows it in the chats list. */
@RunWith(RobolectricTestRunner.class)
public class BrazilPaymentActivityTest {
    /**
     * Types the amount with an empty note and sends; the error view's text comes back only while
     * it is visible, otherwise null.
     */
    private static String errorAfterSending(BrazilPaymentActivity pay, String amount) throws Exception {
        PaymentTestSupport.typeAndSend(pay, amount, "");
        TextView error = pay.findViewById(R.id.payment_error_text);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    @Test
    public void amountsUnderTheMinimumOverTheMaximumOrNoNumberAreRefused() throws Exception {
        BrazilPaymentActivity pay = PaymentTestSupport.openPayment(PaymentTestSupport.openChat("5511922220000@s.whatsapp.net"));
        assertEquals("The amount must be at least R$1.00", errorAfterSending(pay, "0.50"));
        // Text that is not a number gets the same minimum message as 0.50, not a separate format
        // error.
        assertEquals("The amount must be at least R$1.00", errorAfterSending(pay, "ten"));
        // One cent over R$5,000.00 is refused with the maximum message.
        assertEquals("You can send at most R$5,000.00", errorAfterSending(pay, "5000.01"));
        // The validator alone gives code 2 with the same message for 0.50.
        ValidationResult small = ((SendState) pay.paymentView.amountValidator).validate(0, new BigDecimal("0.50"), "", false);
        assertEquals(2, small.code);
        assertEquals("The amount must be at least R$1.00", small.message);
        assertFalse(pay.isFinishing());
        // A refused amount records no transaction for the chat.
        assertNull(PaymentTransactionStore.getInstance().findTransaction("5511922220000@s.whatsapp.net", null));
    }

    @Test
    public void sendingWithNoPaymentMethodAsksForOneAndSendsNothing() throws Exception {
        String jid = "5511944440000@s.whatsapp.net";
        BrazilPaymentActivity pay = PaymentTestSupport.openPayment(PaymentTestSupport.openChat(jid));
        PaymentTestSupport.typeAndSend(pay, "10", "");
        // With no payment method, sending opens this sheet under the "add_payment_method" tag
        // instead of paying.
        AddPaymentMethodBottomSheet sheet = (AddPaymentMethodBottomSheet) pay.getSupportFragmentManager().findFragmentByTag("add_payment_method");
        assertNotNull(sheet);
        sheet.getView().findViewById(R.id.add_payment_method_button).performClick();
        // Idles so the button's posted work shows its toast before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Payment methods can't be added on this device", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // Nothing is recorded for the chat after the sheet's refusal.
        assertEquals(0, PaymentTransactionStore.getInstance().getTransactions(Jid2.fromString(jid)).size());
    }

    @Test
    public void requestingNeedsNoPaymentMethodAndShowsInTheChatAsRequested() throws Exception {
        String jid = "5511966660000@s.whatsapp.net";
        // The home screen opens first so its chats list exists to observe the new chat.
        FragmentActivity home = (FragmentActivity) Launcher.home();
        BrazilPaymentActivity pay = PaymentTestSupport.openPayment(PaymentTestSupport.openChat(jid));
        ((CompoundButton) pay.findViewById(R.id.payment_request_toggle)).setChecked(true);
        // With the request toggle on, the send button reads "Request".
        assertEquals("Request", ((TextView) pay.findViewById(R.id.send_payment_button)).getText().toString());
        PaymentTestSupport.typeAndSend(pay, "12", "");
        // A request finishes the screen even though no payment method exists.
        assertTrue(pay.isFinishing());
        // Reopening the chat shows the request as its first payment row.
        ViewGroup rows = PaymentTestSupport.openChat(jid).findViewById(R.id.conversation_payment_rows);
        assertEquals("R$12.00 requested", ((TextView) rows.getChildAt(0).findViewById(R.id.amount_container)).getText().toString());
        // The chat, which has no other message, shows in the chats list at once.
        ConversationsFragment chats = (ConversationsFragment) home.getSupportFragmentManager().findFragmentById(R.id.conversations_container);
        // The new chat sits first in the chats list.
        assertEquals(jid, chats.listAdapter.chats.get(0).jid.getRawString());
    }

    @Test
    public void requestIsPaidFromItsDetailsWithItsAmountFixed() throws Exception {
        String jid = "5511955550000@s.whatsapp.net";
        // Built by hand and stored directly, with type 10, status 12 and the same jid as sender,
        // receiver and chat; the chat's row then shows it as requested.
        PaymentInfo request = new PaymentInfo();
        request.transactionId = "req-1";
        request.type = 10;
        request.statusCode = 12;
        request.amount = new PaymentAmount(new BigDecimal("40.00"));
        request.serviceKey = "BR";
        request.receiverJid = new UserJid(jid);
        request.senderJid = request.receiverJid;
        request.chatJid = Jid2.fromString(jid);
        PaymentTransactionStore.getInstance().addTransaction(request);

        Conversation chat = PaymentTestSupport.openChat(jid);
        ViewGroup rows = chat.findViewById(R.id.conversation_payment_rows);
        assertEquals("R$40.00 requested", ((TextView) rows.getChildAt(0).findViewById(R.id.amount_container)).getText().toString());
        rows.getChildAt(0).performClick();
        PaymentTransactionDetailsActivity details = (PaymentTransactionDetailsActivity) Launcher.follow(chat);
        // Row 2 of the details list holds the status, row 3 the action buttons.
        assertEquals("Waiting for payment", ((TextView) PaymentTestSupport.row(details, R.id.payment_details_list, 2)
                .findViewById(R.id.transaction_status)).getText().toString());
        View actions = PaymentTestSupport.row(details, R.id.payment_details_list, 3);
        // The retry button stays hidden for this request; only accepting is offered.
        assertEquals(View.GONE, actions.findViewById(R.id.retry_withdrawal_button).getVisibility());
        actions.findViewById(R.id.accept_payment_button).performClick();

        // Accepting opens the payment screen with the request's 40.00 already in the amount field.
        BrazilPaymentActivity pay = (BrazilPaymentActivity) Launcher.follow(details);
        EditText amount = pay.findViewById(R.id.payment_amount);
        assertEquals("40.00", amount.getText().toString());
        amount.performClick();
        // Clicking the filled amount only shows a toast; the amount cannot be changed.
        assertEquals("The amount of a payment request can't be changed", ShadowToast.getTextOfLatestToast());
    }
}
