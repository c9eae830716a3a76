/*
 * Reaches the payment screens the way a user does. openChat starts a chat from its jid,
 * openPayment taps the attach button and its payment entry, and typeAndSend fills the amount and
 * note and sends. It then waits on the main looper for the result. row() lays out a RecyclerView
 * so a row can be read by its position.
 */
package com.whatsapp.payments.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.Business5.R;
import com.app.settings.MenuView;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/** Opens the payment screens as the user reaches them: the chat, its attachment menu's payment entry, the send. */
final class PaymentTestSupport {
    private PaymentTestSupport() {
    }

    static Conversation openChat(String jid) throws Exception {
        // MenuView.openChat builds the intent that Launcher.start launches.
        return (Conversation) Launcher.start(MenuView.openChat(jid));
    }

    /** The attach button's menu, then its payment entry. */
    static BrazilPaymentActivity openPayment(Conversation chat) throws Exception {
        chat.findViewById(R.id.input_attach_button).performClick();
        // The payment entry is in the attachment menu's content view, which exists only after the
        // attach click.
        chat.attachmentMenu.contentView.findViewById(R.id.pickfiletype_payment_holder).performClick();
        return (BrazilPaymentActivity) Launcher.follow(chat);
    }

    static void typeAndSend(BrazilPaymentActivity pay, String amount, String note) throws Exception {
        ((EditText) pay.findViewById(R.id.payment_amount)).setText(amount);
        ((EditText) pay.findViewById(R.id.send_payment_note)).setText(note);
        pay.findViewById(R.id.send_payment_button).performClick();
        // The methods load on the app's workers; the payment goes on the UI thread after.
        for (int i = 0; i < 200 && !pay.isFinishing(); i++) {
            // The loop stops early once the screen finishes. A refused send never finishes, so it
            // runs all 200 rounds, at least 1 s of sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One last drain runs work posted as the screen finished, or after the last round.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list is measured and laid out first, so findViewByPosition can return rows; rows outside
     * the 1000x4000 bounds give null.
     */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
