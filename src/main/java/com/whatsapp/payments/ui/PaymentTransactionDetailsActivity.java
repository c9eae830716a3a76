/*
 * Shows one payment as a RecyclerView whose rows are chosen once in onCreate, from the transaction
 * the view model loads using the intent's extras. rows holds only row types; DetailsAdapter makes
 * a holder per type and binds every holder from the same transaction field. The status code drives
 * most choices: isComplete and isFailed decide which rows appear and how the status reads. The
 * buttons either reopen BrazilPaymentActivity through openPayment, or open the merchant details or
 * a support mail.
 */
package com.whatsapp.payments.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

import app.message.AbProps;
import app.message.BaseActivity;
import app.message.BrazilPaymentComponent;
import app.message.ChatLockManager;
import app.message.ClockProvider;
import app.message.ContactAvatars;
import app.message.ContactPhotos;
import app.message.GlobalUi;
import app.message.MentionsManager;
import app.message.MerchantUpgradeNudgeViewHolder;
import app.message.PaymentAmountViewHolder;
import app.message.PaymentBackgroundRepository;
import app.message.PaymentInfo;
import app.message.PaymentNoteViewHolder;
import app.message.PaymentNotificationViewModel;
import app.message.PaymentNotificationViewModelFactory;
import app.message.PaymentPeopleViewHolder;
import app.message.PaymentReceiptImageCallback;
import app.message.PaymentReceiptViewHolder;
import app.message.PaymentRequestActionHelper;
import app.message.PaymentRequestViewHolder;
import app.message.PaymentSupportViewHolder;
import app.message.PaymentsGatingManager;
import app.message.PaymentsManager;
import app.message.PaymentsUtils;
import app.message.SendAgainViewHolder;
import app.message.SpacerViewHolder;
import app.message.TitleDescriptionViewHolder;
import app.message.TransactionStatusViewHolder;
import app.message.WaContext;

/**
 * A payment's details: amount, people, status, note, the method it went with, the request's
 * actions, the receipt, send again (or, for money received, the merchant upgrade) and support.
 */
public class PaymentTransactionDetailsActivity extends BaseActivity {
    public static final String EXTRA_METHOD_NAME = "extra_method_name";
    /**
     * Row types; the values pick holders in onCreateViewHolder, while the order on screen is the
     * order in which onCreate adds them.
     */
    static final int AMOUNT = 0, PEOPLE = 1, STATUS = 2, NOTE = 3, METHOD = 4, REQUEST = 5, RECEIPT = 6, SEND_AGAIN = 7, SUPPORT = 8, SPACER = 9, UPGRADE = 10;
    public PaymentNotificationViewModel viewModel;
    public PaymentInfo transaction;
    /**
     * Filled only in onCreate, before the adapter is set, so the item count and positions stay
     * fixed afterwards.
     */
    public final List<Integer> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_transaction_details);
        viewModel = (PaymentNotificationViewModel) new PaymentNotificationViewModelFactory(BrazilPaymentComponent.getInstance(),
                getIntent().getExtras()).create(PaymentNotificationViewModel.class);
        transaction = viewModel.transaction;
        // Without a transaction the screen shows a short toast and closes; returning here also
        // keeps the list from being built with nothing to bind.
        if (transaction == null) {
            toaster.showToast(R.string.payments_transaction_not_found, Toast.LENGTH_SHORT);
            finish();
            return;
        }
        rows.add(AMOUNT);
        rows.add(PEOPLE);
        rows.add(STATUS);
        // The note row needs non-empty text, and the method row appears only when the caller named
        // a method.
        if (transaction.note != null && !transaction.note.isEmpty()) {
            rows.add(NOTE);
        }
        if (getIntent().getStringExtra(EXTRA_METHOD_NAME) != null) {
            rows.add(METHOD);
        }
        boolean request = transaction.type == 10;
        // && binds before ||, so the row shows for an outgoing type-10 request still at 12, or for
        // any failed status whatever its type; a type-1 payment at 410, for example, gets it and
        // shows Retry.
        if (request && transaction.statusCode == 12 && !transaction.isIncoming() || isFailed(transaction.statusCode)) {
            rows.add(REQUEST);
        }
        rows.add(SPACER);
        // Complete payments also get the receipt and one follow-up: the upgrade nudge for money
        // received, send again for money sent. An outgoing payment at 17 with a note and no method
        // gives AMOUNT, PEOPLE, STATUS, NOTE, SPACER, RECEIPT, SEND_AGAIN, SUPPORT.
        if (isComplete(transaction.statusCode)) {
            rows.add(RECEIPT);
            rows.add(transaction.isIncoming() ? UPGRADE : SEND_AGAIN);
        }
        rows.add(SUPPORT);
        RecyclerView list = findViewById(R.id.payment_details_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new DetailsAdapter());
    }

    static boolean isComplete(int status) {
        // 17 is the status BrazilPaymentActivity.sendPayment writes onto a request being paid.
        return status == 17 || status == 106 || status == 405;
    }

    static boolean isFailed(int status) {
        // Covers 13, 14, 105 and 108, and 404 to 415 except 405 and 408: 410 counts as failed, 405
        // counts as complete instead, and 408 and 416 are neither.
        return status == 13 || status == 14 || status == 105 || status == 108 || status >= 404 && status <= 415 && status != 405 && status != 408;
    }

    int statusText(int status) {
        // Complete and failed are tested before the switch; other codes use it, and anything
        // unlisted reads as processing, for example 408 or 101, the status sendPayment starts
        // with.
        if (isComplete(status)) {
            return R.string.payments_status_complete;
        }
        if (isFailed(status)) {
            return R.string.payments_status_failed;
        }
        switch (status) {
            case 12:
                return R.string.payments_status_waiting;
            case 15:
                return R.string.payments_status_declined;
            case 16:
            case 107:
            case 416:
                return R.string.payments_status_expired;
            case 18:
                return R.string.payments_status_cancelled;
            default:
                return R.string.payments_status_processing;
        }
    }

    /** The payment's receipt: its amount, the people and its transaction id, drawn at the width given. */
    Bitmap drawReceipt(PaymentInfo info, int width) {
        // Half as tall as it is wide, with text scaled to the width: at 640 the bitmap is 640 by
        // 320, with text size 40, left margin 40 and the four baselines at 80, 160, 240 and 320.
        Bitmap bitmap = Bitmap.createBitmap(width, width / 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(width / 16f);
        // Amount formatted for the screen's locale, then sender, receiver and transaction id;
        // String.valueOf prints a null jid as the text null rather than throwing.
        String[] lines = {PaymentsUtils.formatAmount(this, whatsAppLocale, info.amount, info.getAmountType()),
                String.valueOf(info.senderJid), String.valueOf(info.receiverJid), info.transactionId};
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], width / 16f, width / 8f * (i + 1), paint);
        }
        return bitmap;
    }

    /** Opens the payment screen for the chat: paying the request (its amount fixed) or again. */
    void openPayment(String requestId) {
        // The amount always goes along as plain text, so 1E+1 becomes "10", which
        // BrazilPaymentActivity parses back into a PaymentRequest; only accepting a request adds
        // its id, so a retry or send-again arrives with the empty id.
        Intent intent = BrazilPaymentActivity.createIntent(this, transaction.chatJid.getRawString(), 0)
                .putExtra(BrazilPaymentActivity.EXTRA_AMOUNT, transaction.amount.value.toPlainString());
        if (requestId != null) {
            intent.putExtra(BrazilPaymentActivity.EXTRA_REQUEST_ID, requestId);
        }
        startActivity(intent);
    }

    /** The rows of the details, one holder each. */
    final class DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The row constant itself is the view type, so SPACER and any unlisted value reach the
            // default case below.
            return rows.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (type) {
                case AMOUNT:
                    return new PaymentAmountViewHolder(AbProps.getInstance(), PaymentBackgroundRepository.getInstance(), inflater.inflate(R.layout.payment_detail_amount, parent, false));
                case PEOPLE:
                    return new PaymentPeopleViewHolder(inflater.inflate(R.layout.payment_detail_people, parent, false), ContactPhotos.getInstance(), ContactAvatars.getInstance());
                case STATUS:
                    return new TransactionStatusViewHolder(ChatLockManager.getInstance(), inflater.inflate(R.layout.payment_detail_status, parent, false));
                case NOTE:
                    return new PaymentNoteViewHolder(GlobalUi.getInstance(), MentionsManager.getInstance(), new WaContext(), ChatLockManager.getInstance(),
                            ClockProvider.getInstance(), PaymentsManager.getInstance(), PaymentsGatingManager.getInstance(), inflater.inflate(R.layout.payment_detail_note, parent, false));
                case METHOD:
                    return new TitleDescriptionViewHolder(inflater.inflate(R.layout.payment_detail_title_description, parent, false));
                case REQUEST:
                    return new PaymentRequestViewHolder(PaymentRequestActionHelper.getInstance(), inflater.inflate(R.layout.payment_detail_request, parent, false));
                case RECEIPT:
                    return new PaymentReceiptViewHolder(inflater.inflate(R.layout.payment_detail_receipt, parent, false));
                case SEND_AGAIN:
                    return new SendAgainViewHolder(inflater.inflate(R.layout.payment_detail_send_again, parent, false));
                case UPGRADE:
                    return new MerchantUpgradeNudgeViewHolder(inflater.inflate(R.layout.payment_detail_upgrade_nudge, parent, false));
                case SUPPORT:
                    return new PaymentSupportViewHolder(inflater.inflate(R.layout.payment_detail_support, parent, false));
                default:
                    // SPACER uses this default layout, and onBindViewHolder binds nothing to it.
                    return new SpacerViewHolder(inflater.inflate(R.layout.payment_detail_spacer, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every row binds from the one transaction, chosen by holder class rather than by
            // position.
            PaymentInfo info = transaction;
            if (holder instanceof PaymentAmountViewHolder) {
                ((PaymentAmountViewHolder) holder).amountText.setText(PaymentsUtils.formatAmount(PaymentTransactionDetailsActivity.this, whatsAppLocale, info.amount, info.getAmountType()));
            } else if (holder instanceof PaymentPeopleViewHolder) {
                PaymentPeopleViewHolder people = (PaymentPeopleViewHolder) holder;
                boolean incoming = info.isIncoming();
                // Money received names the sender and money sent names the receiver, each by raw
                // jid.
                people.sendAction.setText(getString(incoming ? R.string.payments_received_from : R.string.payments_sent_to,
                        (incoming ? info.senderJid : info.receiverJid).getRawString()));
                people.sendActionTime.setText(DateUtils.formatDateTime(PaymentTransactionDetailsActivity.this, info.timestampMs,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
                people.progressBar.setVisibility(View.GONE);
            } else if (holder instanceof TransactionStatusViewHolder) {
                TransactionStatusViewHolder status = (TransactionStatusViewHolder) holder;
                status.status.setText(statusText(info.statusCode));
                status.time.setText(DateUtils.getRelativeTimeSpanString(info.timestampMs));
                // The error line shows only for statuses that isFailed accepts.
                status.errorText.setVisibility(isFailed(info.statusCode) ? View.VISIBLE : View.GONE);
            } else if (holder instanceof PaymentNoteViewHolder) {
                PaymentNoteViewHolder note = (PaymentNoteViewHolder) holder;
                // Linkify marks web addresses in a copy of the note; the view first gets the plain
                // text, then applyLinkSpans receives the marked copy.
                SpannableString text = new SpannableString(info.note);
                Linkify.addLinks(text, Linkify.WEB_URLS);
                note.noteText.setText(info.note);
                note.applyLinkSpans(text, note.noteText, true);
            } else if (holder instanceof TitleDescriptionViewHolder) {
                TitleDescriptionViewHolder method = (TitleDescriptionViewHolder) holder;
                method.title.setText(R.string.payments_method_title);
                method.description.setText(getIntent().getStringExtra(EXTRA_METHOD_NAME));
            } else if (holder instanceof PaymentRequestViewHolder) {
                PaymentRequestViewHolder request = (PaymentRequestViewHolder) holder;
                // The same test onCreate used: true only for an outgoing request still waiting, so
                // a REQUEST row added for a failure shows Retry with the failure text.
                boolean waiting = info.type == 10 && info.statusCode == 12 && !info.isIncoming();
                request.acceptButton.setVisibility(waiting ? View.VISIBLE : View.GONE);
                request.retryButton.setVisibility(waiting ? View.GONE : View.VISIBLE);
                request.shortDescription.setText(waiting ? R.string.payments_request_waiting_description : R.string.payments_failed_description);
                // Accept passes the transaction id as the request id; Retry reopens the payment
                // with the amount only.
                request.acceptButton.setOnClickListener(v -> openPayment(info.transactionId));
                request.retryButton.setOnClickListener(v -> openPayment(null));
            } else if (holder instanceof PaymentReceiptViewHolder) {
                PaymentReceiptImageCallback callback = new PaymentReceiptImageCallback((PaymentReceiptViewHolder) holder);
                callback.onStart();
                // The receipt is drawn on the main thread at every bind, sized to the holder's
                // maximum width, and handed to the callback with the item view as the loaded
                // image.
                callback.onLoadComplete(holder.itemView, drawReceipt(info, callback.getMaxWidth()), null);
            } else if (holder instanceof SendAgainViewHolder) {
                ((SendAgainViewHolder) holder).sendAgainButton.setOnClickListener(v -> openPayment(null));
            } else if (holder instanceof MerchantUpgradeNudgeViewHolder) {
                ((MerchantUpgradeNudgeViewHolder) holder).upgradeButton.setOnClickListener(v -> startActivity(
                        new Intent(PaymentTransactionDetailsActivity.this, BrazilMerchantDetailsListActivity.class)));
            } else if (holder instanceof PaymentSupportViewHolder) {
                ((PaymentSupportViewHolder) holder).container.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO,
                        android.net.Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, getString(R.string.payments_support_subject, info.transactionId))));
            }
        }
    }
}
