package app.message;

import android.text.TextUtils;
import android.view.View;

import com.Business5.R;
import com.whatsapp.biz.product.view.fragment.ProductMoreInfoFragment;

/**
 * Fills country, name and address, using a not-available string wherever a value is empty.
 */
public final class MoreInfoObserver implements ValueObserver {
    public final ProductMoreInfoFragment fragment;

    public MoreInfoObserver(ProductMoreInfoFragment productMoreInfoFragment) {
        this.fragment = productMoreInfoFragment;
    }

    @Override // X.ValueObserver
    public final void onChanged(Object obj) {
        ProductMoreInfoFragment productMoreInfoFragment = this.fragment;
        ProductMoreInfo productMoreInfo = (ProductMoreInfo) obj;
        String string = productMoreInfoFragment.getString(R.string.catalog_more_information_not_available);
        String str = productMoreInfo.countryCode;
        if (!TextUtils.isEmpty(str)) {
            productMoreInfoFragment.countryText.setText(productMoreInfoFragment.countryFormatter.formatCountry(productMoreInfoFragment.localeManager, str));
        } else {
            productMoreInfoFragment.countryText.setText(string);
        }
        // For country code "IN" the name and address sections are left untouched.
        if (!"IN".equals(str)) {
            productMoreInfoFragment.nameSection.setVisibility(View.VISIBLE);
            productMoreInfoFragment.addressSection.setVisibility(View.VISIBLE);
            String str2 = productMoreInfo.name;
            if (!TextUtils.isEmpty(str2)) {
                productMoreInfoFragment.nameText.setText(str2);
            } else {
                productMoreInfoFragment.nameText.setText(string);
            }
            ProductAddress productAddress = productMoreInfo.address;
            String str3 = null;
            // The address is built only when at least one of its fields is non-empty.
            if (productAddress != null && (!TextUtils.isEmpty(productAddress.line1) || !TextUtils.isEmpty(productAddress.line2) || !TextUtils.isEmpty(productAddress.city) || !TextUtils.isEmpty(productAddress.region) || !TextUtils.isEmpty(productAddress.postalCode) || !TextUtils.isEmpty(productAddress.countryCode))) {
                ProductMoreInfoFragment productMoreInfoFragment2 = this.fragment;
                String str4 = productMoreInfo.address.countryCode;
                if (str4 != null) {
                    str4 = productMoreInfoFragment2.countryFormatter.formatCountry(productMoreInfoFragment2.localeManager, str4);
                } else {
                    str4 = "";
                }
                String[] parts = new String[6];
                parts[0] = productMoreInfo.address.line1;
                parts[1] = productMoreInfo.address.line2;
                parts[2] = productMoreInfo.address.city;
                parts[3] = productMoreInfo.address.region;
                parts[4] = productMoreInfo.address.postalCode;
                parts[5] = str4;
                StringBuilder builder = new StringBuilder();
                int i = 0;
                // Joins non-blank parts with ", ", e.g. line1 "1 Main", city "Town" gives "1 Main,
                // Town".
                do {
                    String str5 = parts[i];
                    if (!(str5 == null || str5.trim().isEmpty())) {
                        if (builder.length() > 0) {
                            builder.append(", ");
                        }
                        builder.append(str5);
                    }
                    i++;
                } while (i < 6);
                str3 = builder.toString();
            }
            if (TextUtils.isEmpty(str3)) {
                productMoreInfoFragment.addressText.setText(string);
            } else {
                productMoreInfoFragment.addressText.setText(str3);
            }
        }
    }
}
