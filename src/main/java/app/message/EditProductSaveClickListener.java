/*
 * Forwards a click on whatever view it is attached to into the edit activity's onSaveClick; the
 * clicked view itself is not used.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.product.view.activity.EditProductActivity;

public final class EditProductSaveClickListener
    implements android.view.View.OnClickListener
{

    public EditProductSaveClickListener(EditProductActivity editproductactivity)
    {
        activity = editproductactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.onSaveClick();
    }

    public final EditProductActivity activity;
}
