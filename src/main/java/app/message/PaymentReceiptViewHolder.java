/*
 * Row holder that, at construction, keeps its view's Resources and finds the receipt ImageView by
 * its id.
 */
package app.message;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.Business5.R;

/**
 * The receipt row of a payment's details: its image, loaded from the receipt's address.
 */
public class PaymentReceiptViewHolder extends PaymentBaseViewHolder {
    public final Resources resources;
    public final ImageView receiptImage;

    public PaymentReceiptViewHolder(View itemView) {
        super(itemView);
        this.resources = itemView.getResources();
        this.receiptImage = (ImageView) StringUtils.findView(itemView, R.id.payment_receipt_image);
    }
}
