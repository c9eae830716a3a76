/*
 * Observer that fills the product more-info fragment's country, name and address fields from a
 * ProductMoreInfo value. The country is formatted for the current locale through the fragment's
 * country formatter. For country code IN the name and address sections are left as they are;
 * otherwise they are made visible and filled. Each missing field falls back to the localized
 * not-available string, and the address is built by joining its non-blank parts with commas.
 */
package app.message;

import android.text.TextUtils;
import android.view.View;

import com.Business5.R;
import com.whatsapp.biz.product.view.fragment.ProductMoreInfoFragment;

public final class MoreInfoObserver implements ValueObserver {
    public final ProductMoreInfoFragment fragment;

    public MoreInfoObserver(ProductMoreInfoFragment productMoreInfoFragment) {
        this.fragment = productMoreInfoFragment;
    }

    @Override // X.ValueObserver
    public final void onChanged(Object obj) {
        ProductMoreInfoFragment productMoreInfoFragment = this.fragment;
        ProductMoreInfo productMoreInfo = (ProductMoreInfo) obj;
        // Looked up once and reused for every empty field below.
        String notAvailable = productMoreInfoFragment.getString(R.string.catalog_more_information_not_available);
        String countryCode = productMoreInfo.countryCode;
        // TextUtils.isEmpty treats null and an empty string alike, so both show the fallback.
        if (!TextUtils.isEmpty(countryCode)) {
            productMoreInfoFragment.countryText.setText(productMoreInfoFragment.countryFormatter.formatCountry(productMoreInfoFragment.localeManager, countryCode));
        } else {
            productMoreInfoFragment.countryText.setText(notAvailable);
        }
        // Written as "IN".equals, so a null country code still enters this branch and shows both
        // sections.
        if (!"IN".equals(countryCode)) {
            productMoreInfoFragment.nameSection.setVisibility(View.VISIBLE);
            productMoreInfoFragment.addressSection.setVisibility(View.VISIBLE);
            String name = productMoreInfo.name;
            if (!TextUtils.isEmpty(name)) {
                productMoreInfoFragment.nameText.setText(name);
            } else {
                productMoreInfoFragment.nameText.setText(notAvailable);
            }
            ProductAddress productAddress = productMoreInfo.address;
            // Stays null when there is no address or all six fields are empty, which leads to the
            // fallback text below.
            String address = null;
            if (productAddress != null && (!TextUtils.isEmpty(productAddress.line1) || !TextUtils.isEmpty(productAddress.line2) || !TextUtils.isEmpty(productAddress.city) || !TextUtils.isEmpty(productAddress.region) || !TextUtils.isEmpty(productAddress.postalCode) || !TextUtils.isEmpty(productAddress.countryCode))) {
                ProductMoreInfoFragment productMoreInfoFragment2 = this.fragment;
                String country = productMoreInfo.address.countryCode;
                // A null country code on the address becomes an empty part, which the join then
                // skips.
                if (country != null) {
                    country = productMoreInfoFragment2.countryFormatter.formatCountry(productMoreInfoFragment2.localeManager, country);
                } else {
                    country = "";
                }
                // The order here fixes the output order: line1, line2, city, region, postal code,
                // country.
                String[] parts = new String[6];
                parts[0] = productMoreInfo.address.line1;
                parts[1] = productMoreInfo.address.line2;
                parts[2] = productMoreInfo.address.city;
                parts[3] = productMoreInfo.address.region;
                parts[4] = productMoreInfo.address.postalCode;
                parts[5] = country;
                StringBuilder builder = new StringBuilder();
                int i = 0;
                do {
                    String part = parts[i];
                    // Parts that are null or only whitespace are skipped, kept parts are appended
                    // untrimmed, and a separator goes only between kept parts; for example line1
                    // "1 Main St", line2 "  ", city "Springfield" gives "1 Main St, Springfield".
                    if (!(part == null || part.trim().isEmpty())) {
                        if (builder.length() > 0) {
                            builder.append(", ");
                        }
                        builder.append(part);
                    }
                    i++;
                } while (i < 6);
                address = builder.toString();
            }
            // The join can still be empty when the check above passed only on whitespace, for
            // example city " " alone, so that case falls back too.
            if (TextUtils.isEmpty(address)) {
                productMoreInfoFragment.addressText.setText(notAvailable);
            } else {
                productMoreInfoFragment.addressText.setText(address);
            }
        }
    }
}
