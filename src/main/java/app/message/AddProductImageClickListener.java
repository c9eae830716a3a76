/*
 * Click handler that asks the product image editing fragment to handle an image click with
 * position -1, the same value the image list passes for items of type 1.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.product.view.fragment.EditProductImageFragment;

public class AddProductImageClickListener extends ViewClickListener {
    public final /* synthetic */ EditProductImageFragment fragment;

    public AddProductImageClickListener(EditProductImageFragment editProductImageFragment) {
        this.fragment = editProductImageFragment;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        EditProductImageFragment.onImageClicked(this.fragment, -1);
    }
}
