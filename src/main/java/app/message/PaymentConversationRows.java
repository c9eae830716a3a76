/*
 * Fills a container with one inflated transaction row per payment stored for a chat, in the order
 * the store returns them.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.Business5.R;
import com.whatsapp.payments.ui.widget.PeerPaymentTransactionRow;

/**
 * The payment rows of a chat, oldest first.
 */
public final class PaymentConversationRows {
    private PaymentConversationRows() {
    }

    public static void show(ViewGroup container, Jid2 chatJid) {
        // Clearing first lets the method be called again for the same container without the old
        // rows staying and the rows doubling.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (PaymentInfo info : PaymentTransactionStore.getInstance().getTransactions(chatJid)) {
            // Inflating with attachToRoot false gives the row the container's layout params but
            // leaves the adding to addView, after bind.
            PeerPaymentTransactionRow row = (PeerPaymentTransactionRow) inflater.inflate(R.layout.peer_payment_transaction_row, container, false);
            row.bind(info);
            container.addView(row);
        }
    }
}
