/*
 * When the link field loses focus, trims its text, adds a scheme when one is missing and then
 * validates the link.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.product.view.activity.EditProductActivity;

public final class ProductLinkFocusListener
    implements android.view.View.OnFocusChangeListener
{

    public ProductLinkFocusListener(EditProductActivity editproductactivity)
    {
        activity = editproductactivity;
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        if (!flag)
        {
            String link = activity.linkField.getText().trim();
            // Links without an http or https scheme get https:// prepended.
            if (!StreamUtils.isEmpty(link) && (link == null || link.length() <= 6 || !link.substring(0, 7).equalsIgnoreCase("http://")) && (link == null || link.length() <= 7 || !link.substring(0, 8).equalsIgnoreCase("https://")))
            {
                activity.linkField.setText((new StringBuilder("https://")).append(link).toString());
            }
            // Validation runs after any rewrite, so it sees the prefixed text; it also runs for
            // empty input.
            activity.validateLink();
        }
    }

    public final EditProductActivity activity;
}
