/*
 * When the price field loses focus and its text passes validatePrice, parses it with the
 * activity's currency and locale and writes it back in the currency's own format.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.product.view.activity.EditProductActivity;

import java.math.BigDecimal;

public final class ProductPriceFocusListener
    implements android.view.View.OnFocusChangeListener
{

    public ProductPriceFocusListener(EditProductActivity editproductactivity)
    {
        activity = editproductactivity;
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        if (!flag)
        {
            // If validation fails, the text is not changed here.
            if (activity.validatePrice())
            {
                BigDecimal decimal = EditProductActivity.parsePrice(activity.currency, ((BaseActivity) (activity)).locale, activity.priceField.getText());
                // Text that validates but cannot be parsed is cleared rather than left as typed.
                if (decimal == null)
                {
                    activity.priceField.setText("");
                    return;
                }
                // The formatted amount replaces what the user typed, and the false flag is passed
                // straight through to formatAmount.
                activity.priceField.setText(activity.currency.formatAmount(((BaseActivity) (activity)).locale, decimal, false));
                return;
            }
        }
    }

    public final EditProductActivity activity;
}
