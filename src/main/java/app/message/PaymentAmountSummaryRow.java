/*
 * Binds the amount summary section of a payment conversation row. After the stub is inflated,
 * bindViews finds the amount text, the default pattern and the background image, and
 * bindTransactionInfo fills them from a PaymentInfo. The amount is formatted for the locale. When
 * either of two AB flags is on, a background, if one is present, replaces the pattern with a
 * colored and resized image loaded through the repository.
 */
package app.message;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;

public class PaymentAmountSummaryRow implements PaymentRowBinder {

    public final PaymentBackgroundRepository backgroundRepository;
    public final MessageFormatter whatsAppLocale;
    public final AbProps abProps;

    public TextView amountView;
    public ImageView patternView;
    public ImageView backgroundView;

    public PaymentAmountSummaryRow(
            final AbProps abProps,
            final MessageFormatter whatsAppLocale,
            final PaymentBackgroundRepository backgroundRepository) {
        this.abProps = abProps;
        this.whatsAppLocale = whatsAppLocale;
        this.backgroundRepository = backgroundRepository;
    }


    @Override
    public void bindTransactionInfo(final Object transactionInfoObj) {
        // The cast is unchecked, so the argument must be a PaymentInfo or null.
        PaymentInfo info = (PaymentInfo) transactionInfoObj;

        // The amount is hidden first, so a null info or a null amount leaves it hidden while the
        // pattern and background views keep their previous visibility.
        amountView.setVisibility(View.GONE);
        if (info == null) {
            return;
        }
        if (info.amount == null) {
            return;
        }
        final String amountString = PaymentsUtils.formatAmount(
                amountView.getContext(),
                this.whatsAppLocale,
                info.amount,
                info.getAmountType());
        amountView.setText(amountString);
        amountView.setVisibility(View.VISIBLE);

        final AbProps abProps = this.abProps;
        if (abProps.isEnabled(605) ||
                abProps.isEnabled(629)) {
            final PaymentBackgroundInfo paymentBackgroundInfo = info.getBackground();
            if (paymentBackgroundInfo == null) {
                patternView.setVisibility(View.VISIBLE);
                backgroundView.setVisibility(View.GONE);
                // With no background info, the pattern and the default amount color come back.
                amountView.setTextColor(amountView.getResources().getColor(R.color.payments_currency_amount_text_color));
                return;
            }
            // The old image is cleared before the new background starts loading.
            backgroundView.setImageDrawable(null);
            amountView.setTextColor(paymentBackgroundInfo.textColor);
            backgroundView.setBackgroundColor(paymentBackgroundInfo.backgroundColor);
            final ViewGroup.LayoutParams layoutParams = backgroundView.getLayoutParams();
            // The height follows the background's ratio: a view width of 600 with a 1200x800
            // background gives a ratio of 1.5 and a height of 400.
            layoutParams.height = (int) (layoutParams.width / ((
                    float) paymentBackgroundInfo.width / paymentBackgroundInfo.height));
            backgroundView.requestLayout();
            final String description = paymentBackgroundInfo.description;
            if (!TextUtils.isEmpty(description)) {
                backgroundView.setContentDescription(description);
            }
            // The load request uses the width and the height just computed.
            this.backgroundRepository.loadBackground(
                    false,
                    paymentBackgroundInfo,
                    backgroundView,
                    layoutParams.width,
                    layoutParams.height);
            this.backgroundView.setVisibility(View.VISIBLE);
            this.patternView.setVisibility(View.GONE);
        } else {
            this.patternView.setVisibility(View.VISIBLE);
            this.backgroundView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.conversation_row_payment_amount_summary;
    }

    @Override
    public void inflate(final ViewStub viewStub) {
        ViewStubInflater.inflate(this, viewStub);
    }

    /**
     * Must run before bindTransactionInfo, which uses all three views.
     */
    @Override
    public void bindViews(final View view) {

        amountView = (TextView) StringUtils.findViewById(view, R.id.amount_container);
        patternView = (ImageView) StringUtils.findViewById(view, R.id.conversation_row_payment_pattern);
        backgroundView = (ImageView) StringUtils.findViewById(view, R.id.conversation_row_expressive_payment_background);
    }
}
