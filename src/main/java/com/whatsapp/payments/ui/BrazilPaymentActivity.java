/*
 * Hosts PaymentView for one chat and turns the user's choice into a stored payment and a chat
 * message. The chat key, payment type and an optional request id and amount come from the intent.
 * requestPayment and sendPayment each build a PaymentInfo through newPayment and pass it to send,
 * which stores it, sends the message and closes the screen. showAddMethodSheet shows
 * AddPaymentMethodBottomSheet with a listener built from this activity.
 */
package com.whatsapp.payments.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.Business5.R;
import com.google.common.util.concurrent.Futures;
import com.whatsapp.jid.UserJid;
import com.whatsapp.payments.ui.widget.PaymentView;

import app.message.AddMethodSheetListener;
import app.message.BasePaymentActivity;
import app.message.ChatMessage;
import app.message.Jid2;
import app.message.MeManager;
import app.message.MessageClient;
import app.message.MessageKey;
import app.message.MessageSender;
import app.message.PaymentAccountSetup;
import app.message.PaymentAmount;
import app.message.PaymentCallbacks;
import app.message.PaymentEventLogger;
import app.message.PaymentInfo;
import app.message.PaymentMethodInfo;
import app.message.PaymentRequest;
import app.message.PaymentTransactionStore;
import app.message.PaymentsManager;
import app.message.PendingResult;
import app.message.SendParams;

/**
 * Sends money to the chat's contact, or asks the contact for it (Brazil): the payment view, the
 * add-method sheet when the account has no method, and the payment message once it goes.
 */
public class BrazilPaymentActivity extends BasePaymentActivity implements PaymentCallbacks {
    /**
     * Intent keys read by onCreate; createIntent sets only the chat and type, while the request id
     * and amount are added by callers such as PaymentTransactionDetailsActivity.openPayment.
     */
    public static final String EXTRA_JID = "extra_jid";
    public static final String EXTRA_TYPE = "extra_payment_type";
    public static final String EXTRA_REQUEST_ID = "extra_request_id";
    public static final String EXTRA_AMOUNT = "extra_amount";
    public final PaymentEventLogger eventLogger = new PaymentEventLogger();
    public final PaymentAccountSetup paymentSetup = PaymentAccountSetup.getInstance();
    public PendingResult methodsResult = new PendingResult(Futures.immediateCancelledFuture());
    public PaymentView paymentView;
    public String chatKey;

    public static Intent createIntent(Context context, String chatKey, int paymentType) {
        return new Intent(context, BrazilPaymentActivity.class).putExtra(EXTRA_JID, chatKey).putExtra(EXTRA_TYPE, paymentType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brazil_payment_activity);
        chatKey = getIntent().getStringExtra(EXTRA_JID);
        String requestId = getIntent().getStringExtra(EXTRA_REQUEST_ID);
        String amount = getIntent().getStringExtra(EXTRA_AMOUNT);
        // A request goes to the view only when an amount came with the intent, and its id then
        // defaults to the empty string; the amount must parse as a BigDecimal, so "12.50" works
        // while "12,50" throws NumberFormatException.
        PaymentRequest request = amount == null ? null : new PaymentRequest(requestId == null ? "" : requestId, new PaymentAmount(new java.math.BigDecimal(amount)));
        paymentView = findViewById(R.id.payment_view);
        paymentView.init(this, getIntent().getIntExtra(EXTRA_TYPE, 0), chatKey, request);
    }

    public AddPaymentMethodBottomSheet createAddPaymentMethodSheet(String missingStep) {
        return AddPaymentMethodBottomSheet.newInstance(missingStep);
    }

    public void showBottomSheet(AddPaymentMethodBottomSheet sheet) {
        sheet.show(getSupportFragmentManager(), "add_payment_method");
    }

    /**
     * The listener is attached before show because the sheet reads it when it builds its view.
     */
    public void showAddMethodSheet(String missingStep, SendParams sendParams) {
        AddPaymentMethodBottomSheet sheet = createAddPaymentMethodSheet(missingStep);
        sheet.listener = new AddMethodSheetListener(this, sheet, sendParams);
        showBottomSheet(sheet);
    }

    /** Asks the chat's contact for the amount: a request that waits for the payer. */
    @Override
    public void requestPayment(String amountText, SendParams sendParams) {
        // Type 10 with status 12 is the pair PaymentTransactionDetailsActivity checks for a
        // request still waiting; the user is the receiver, and the contact is both payer and
        // sender.
        PaymentInfo info = newPayment(10, 12, sendParams);
        info.receiverJid = MeManager.getInstance().getJid();
        info.payerJid = new UserJid(chatKey);
        info.senderJid = info.payerJid;
        send(info);
    }

    /** Pays the chat's contact with the method; a request being paid is paid by it. */
    public void sendPayment(SendParams sendParams, PaymentMethodInfo method) {
        // Type 1 with status 101; the user sends to the contact, with the chosen method's key.
        PaymentInfo info = newPayment(1, 101, sendParams);
        info.senderJid = MeManager.getInstance().getJid();
        info.receiverJid = new UserJid(chatKey);
        info.methodKey = method.key;
        // If the view holds a transaction for this chat under its lookup id, that one is set to
        // 17, a status the details screen counts as complete.
        PaymentInfo request = paymentView.transactionStore.findTransaction(chatKey, paymentView.lookupId);
        if (request != null) {
            request.statusCode = 17;
        }
        send(info);
    }

    private PaymentInfo newPayment(int type, int status, SendParams sendParams) {
        PaymentInfo info = new PaymentInfo();
        info.type = type;
        info.statusCode = status;
        // Joins a new IQ id from MessageClient and the current milliseconds, so an IQ id "a1" at
        // 12345 ms gives "a1-12345".
        info.transactionId = MessageClient.getInstance().newIqId() + "-" + System.currentTimeMillis();
        // setScale without a rounding mode keeps the value exact: 10.5 at scale 2 becomes 10.50,
        // while 10.555 at scale 2 throws ArithmeticException.
        info.amount = new PaymentAmount(sendParams.amount.setScale(sendParams.scale));
        info.timestampMs = System.currentTimeMillis();
        info.note = paymentView.noteText;
        info.serviceKey = PaymentsManager.SERVICE_BR;
        info.chatJid = Jid2.fromString(chatKey);
        return info;
    }

    /** Keeps the payment and sends its message into the chat, which the chats list then shows. */
    private void send(PaymentInfo info) {
        PaymentTransactionStore.getInstance().addTransaction(info);
        ChatMessage message = new ChatMessage();
        // Keyed by the payment's chat and transaction id, which ties the chat message to the
        // stored transaction.
        message.key = new MessageKey(info.chatJid, true, info.transactionId);
        message.key.remoteName = MeManager.getInstance().getContactName(new UserJid(chatKey));
        message.paymentInfo = info;
        // The payment's sync record goes in a message stanza to the chat.
        MessageSender.getInstance().sendPayment(message);
        finish();
    }
}
