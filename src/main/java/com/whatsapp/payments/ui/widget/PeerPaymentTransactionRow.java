/*
 * Shows one payment as a chat row. onFinishInflate finds the avatar and store link and inflates
 * the amount summary into its stub, and bind depends on that having run. bind, called per payment,
 * stores it, hands it to the summary row and sets fresh listeners. The avatar's listener depends
 * on whether the payment is incoming. The store link shows only when the payments manager has no
 * entry for the payment's service key.
 */
package com.whatsapp.payments.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Business5.R;

import app.message.AbProps;
import app.message.MessageFormatter;
import app.message.OpenStoreClickListener;
import app.message.PaymentAmountSummaryRow;
import app.message.PaymentBackgroundRepository;
import app.message.PaymentInfo;
import app.message.PaymentsManager;
import app.message.PeerRowAltContactClickListener;
import app.message.PeerRowClickListener;
import app.message.PeerRowContactClickListener;

/**
 * A payment in a chat: the other person's avatar, the amount over its background, and, for a
 * payment of a service this app can't show, the link to the app's store page.
 */
public class PeerPaymentTransactionRow extends LinearLayout {
    public final PaymentsManager paymentRegistry = PaymentsManager.getInstance();
    public final String screenName = "conversation";
    public PaymentInfo transaction;
    public ImageView avatarView;
    public TextView storeLink;
    public PaymentAmountSummaryRow amountRow;

    public PeerPaymentTransactionRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatarView = findViewById(R.id.payment_peer_avatar);
        storeLink = findViewById(R.id.payment_store_link);
        amountRow = new PaymentAmountSummaryRow(AbProps.getInstance(), MessageFormatter.getInstance(), PaymentBackgroundRepository.getInstance());
        // The stub is replaced by the summary row's layout here, once per inflation; bind only
        // rebinds data into it.
        amountRow.inflate((ViewStub) findViewById(R.id.payment_amount_stub));
    }

    public void bind(PaymentInfo info) {
        // Kept on the row so the listeners created below, which receive this row, can reach the
        // bound payment.
        this.transaction = info;
        amountRow.bindTransactionInfo(info);
        setOnClickListener(new PeerRowClickListener(this));
        // Incoming and outgoing payments get different contact listeners.
        avatarView.setOnClickListener(info.isIncoming() ? new PeerRowAltContactClickListener(this) : new PeerRowContactClickListener(this));
        // A null lookup means the service is unknown, which is exactly when the store link is
        // shown. The link's listener is set either way but can only be tapped while visible.
        boolean known = paymentRegistry.lookup(info.serviceKey) != null;
        storeLink.setVisibility(known ? View.GONE : View.VISIBLE);
        storeLink.setOnClickListener(new OpenStoreClickListener(this));
    }
}
