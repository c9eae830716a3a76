/*
 * Shows a loaded receipt image in a payment receipt holder, limited by a maximum-size dimension.
 * The image view is hidden when no bitmap arrives, and a default receipt icon is put back on
 * unbind.
 */
package app.message;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.Business5.R;

public class PaymentReceiptImageCallback implements ImageLoadCallback {

    public final PaymentReceiptViewHolder owner;

    public PaymentReceiptImageCallback(
            final PaymentReceiptViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public int getMaxWidth() {
        return this.owner.resources.getDimensionPixelSize(R.dimen.payment_bitmap_image_url_max_size);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onBindBitmap(final View view, final Bitmap bitmap, final ChatMessage chatMessage) {

        final View receiptImage = this.owner.receiptImage;
        final ImageView previewImage;
        // A present bitmap also makes the view visible again, so a view hidden by an earlier null
        // bitmap reappears.
        if (bitmap != null) {
            receiptImage.setVisibility(View.VISIBLE);
            previewImage = this.owner.receiptImage;
            previewImage.setImageBitmap(bitmap);

        } else {
            receiptImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnbind(View view) {
        // Unbinding swaps in the icon instead of hiding the view, so the placeholder shows until
        // the next bitmap arrives.
        this.owner.receiptImage.setImageDrawable(DrawableLoader.getDrawable(view.getContext(), R.drawable.ic_receipt_24dp));
    }
}
