/*
 * Turns a click on the view into an options-menu selection by calling the activity's
 * onOptionsItemSelected with its stored menuItem.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.product.view.activity.EditProductActivity;

public final class EditProductOptionsClickListener
    implements android.view.View.OnClickListener
{

    public EditProductOptionsClickListener(EditProductActivity editproductactivity)
    {
        activity = editproductactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.onOptionsItemSelected(activity.menuItem);
    }

    public final EditProductActivity activity;
}
