/*
 * Revalidates the edit form each time a field it watches loses focus; gaining focus does nothing,
 * so the checks run after the user leaves a field.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.product.view.activity.EditProductActivity;

public final class ProductFieldFocusListener
    implements android.view.View.OnFocusChangeListener
{

    public ProductFieldFocusListener(EditProductActivity editproductactivity)
    {
        activity = editproductactivity;
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        if (!flag)
        {
            activity.validateForm();
        }
    }

    public final EditProductActivity activity;
}
