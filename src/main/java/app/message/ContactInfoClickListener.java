/*
 * Click handler that opens the contact info screen for the owner of the product shown in a product
 * detail activity. It builds an explicit intent by class name inside the current app package, adds
 * the owner's raw jid string and a circular-transition flag, and starts it through the activity's
 * launcher helper rather than directly on the context.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.whatsapp.biz.product.view.activity.ProductDetailActivity;
import com.whatsapp.jid.Jid;

public class ContactInfoClickListener extends ViewClickListener {
    public final /* synthetic */ ProductDetailActivity activity;

    public ContactInfoClickListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        Context context = view.getContext();
        ProductDetailActivity productDetailActivity = this.activity;
        Jid jid = productDetailActivity.ownerJid;
        Intent className = new Intent().setClassName(context.getPackageName(), "com.whatsapp.chatinfo.ContactInfoActivity");
        className.putExtra("jid", jid.getRawString());
        className.putExtra("circular_transition", true);
        productDetailActivity.activityUtils.startActivity(context, className);
    }
}
