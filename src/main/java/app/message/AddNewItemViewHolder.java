/*
 * A catalog row whose click starts EditProductActivity with no extras. It starts from the clicked
 * view's context through ActivityHelper, which adds the new-task flag when that context has no
 * activity.
 */
package app.message;

import android.content.Intent;
import android.view.View;

import com.whatsapp.biz.product.view.activity.EditProductActivity;
import com.whatsapp.jid.UserJid;

/**
 * The row that opens the form for a new product of the own catalog.
 */
public class AddNewItemViewHolder extends CatalogViewHolder {
    public AddNewItemViewHolder(View itemView, UserJid userJid, MeManager meManager, ActivityHelper activityHelper, CatalogAnalytics catalogAnalytics) {
        super(itemView);
        itemView.setOnClickListener(v -> activityHelper.startActivity(v.getContext(), new Intent(v.getContext(), EditProductActivity.class)));
    }
}
