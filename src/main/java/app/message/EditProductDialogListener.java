/*
 * Passes each dialog button click to the edit activity's handleDialogClick with the button index
 * unchanged, so the activity decides what each button does.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.product.view.activity.EditProductActivity;

public final class EditProductDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    public EditProductDialogListener(EditProductActivity editproductactivity)
    {
        activity = editproductactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.handleDialogClick(i);
    }

    public final EditProductActivity activity;
}
