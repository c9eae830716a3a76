/*
 * Drives the form for sending or requesting a payment in a chat. init must run after the layout is
 * inflated, because it finds its child views by id. It builds a SendState validator bounded by
 * MIN_AMOUNT and MAX_AMOUNT in BRL, an input controller over the amount and note fields, and a
 * watcher that hides the error once the amount passes. Paying an existing request fills in its
 * amount, blocks typing and hides the request toggle. Otherwise the toggle switches paymentType
 * between 0 and 1 and relabels the send button. The click listeners are handed this view and can
 * read its fields.
 */
package com.whatsapp.payments.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.mentions.MentionableEntry;

import java.math.BigDecimal;
import java.util.List;

import app.message.AmountEditClickListener;
import app.message.GlobalUi;
import app.message.MessageFormatter;
import app.message.NoteInput;
import app.message.PaymentAmount;
import app.message.PaymentCallbacks;
import app.message.PaymentCurrency;
import app.message.PaymentInputController;
import app.message.PaymentNoteFocusListener;
import app.message.PaymentRequest;
import app.message.PaymentTransactionStore;
import app.message.PaymentViewClickListener;
import app.message.SendPaymentClickListener;
import app.message.SendState;
import app.message.SimpleTextWatcher;
import app.message.ToastHelper;

/**
 * The amount and note of a payment to send or request, with its send button and the switch to
 * request instead. A request being paid fixes the amount.
 */
public class PaymentView extends LinearLayout {
    /**
     * Besides going to SendState, this is also compared directly in the amount watcher, so an
     * amount such as 0.50 keeps the error showing.
     */
    public static final BigDecimal MIN_AMOUNT = new BigDecimal("1.00");
    public static final BigDecimal MAX_AMOUNT = new BigDecimal("5000.00");
    public final ToastHelper toastHelper = new ToastHelper(GlobalUi.getInstance());
    public final PaymentTransactionStore transactionStore = PaymentTransactionStore.getInstance();
    public final MessageFormatter locale = MessageFormatter.getInstance();
    public final PaymentCurrency currency = PaymentCurrency.BRL;
    public PaymentInputController inputController;
    public PaymentCallbacks paymentCallbacks;
    /**
     * Typed as Object but cast back to SendState in the amount watcher, so anything else assigned
     * here makes that cast throw.
     */
    public Object amountValidator;
    public EditText amountText;
    public TextView errorText;
    public NoteInput noteInput;
    /**
     * 0 sends and 1 requests; the toggle rewrites it, so readers of this field see the user's
     * latest choice.
     */
    public int paymentType;
    public String lookupKey;
    /**
     * Set only when a request is being paid; it stays null for a new payment or request.
     */
    public String lookupId;
    public String amountString;
    public String noteText;
    public List mentions;

    public PaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the view going for a payment (type 0) or a request (type 1) in the chat; a request
     * being paid, when given, fixes the amount.
     */
    public void init(PaymentCallbacks callbacks, int paymentType, String chatKey, PaymentRequest request) {
        this.paymentCallbacks = callbacks;
        this.paymentType = paymentType;
        this.lookupKey = chatKey;
        // These lookups search this view's children, so a missing id leaves a null that fails on
        // first use below.
        this.amountText = findViewById(R.id.payment_amount);
        this.errorText = findViewById(R.id.payment_error_text);
        this.noteInput = findViewById(R.id.payment_note_input);
        // Built before the watcher is attached, so it exists by the first text change.
        this.amountValidator = new SendState(getContext(), currency, locale, new PaymentAmount(MIN_AMOUNT), new PaymentAmount(MAX_AMOUNT));
        this.inputController = new PaymentInputController(amountText, noteInput.entry);
        amountText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // The amount's error goes once the amount is one that may be sent.
                BigDecimal amount = currency.parseAmount(locale, text.toString());
                SendState sendState = (SendState) amountValidator;
                // A null amount means the text did not parse (an empty field, for example), so the
                // error stays. "0.50" fails the minimum check and also stays, while "10.00" hides
                // it if validate returns code 0. Nothing in this class shows the error again.
                if (amount != null && sendState.minAmount.value.compareTo(amount) <= 0 && sendState.validate(paymentType, amount, "", false).code == 0) {
                    errorText.setVisibility(GONE);
                }
            }
        });
        MentionableEntry entry = noteInput.entry;
        entry.setHint(getContext().getString(R.string.send_payment_note));
        noteInput.focusChangeListener = new PaymentNoteFocusListener(this, entry);
        if (request != null) {
            this.lookupId = request.requestId;
            // toPlainString avoids exponent notation, so a value of 1E+3 is written as "1000". The
            // watcher is already attached, so this also runs the check that can hide the error.
            amountText.setText(request.amount.value.toPlainString());
            // Not focusable, so the keyboard cannot change a request's amount; a tap goes to
            // AmountEditClickListener instead.
            amountText.setFocusable(false);
            amountText.setOnClickListener(new AmountEditClickListener(this, request));
        }
        setOnClickListener(new PaymentViewClickListener(this));
        TextView send = findViewById(R.id.send_payment_button);
        send.setText(paymentType == 1 ? R.string.payments_request : R.string.payments_send);
        send.setOnClickListener(new SendPaymentClickListener(this));
        // A new payment may ask for the money instead; a request being paid is paid.
        CompoundButton requestToggle = findViewById(R.id.payment_request_toggle);
        // Hidden whenever a request is being paid, so its amount can only be paid, never turned
        // into a request.
        requestToggle.setChecked(paymentType == 1);
        requestToggle.setVisibility(request == null ? VISIBLE : GONE);
        requestToggle.setOnCheckedChangeListener((button, checked) -> {
            // Writes the shared field, so a send tapped after toggling uses the new type along
            // with the new label.
            this.paymentType = checked ? 1 : 0;
            send.setText(checked ? R.string.payments_request : R.string.payments_send);
        });
    }
}
