/*
 * Reacts to every edit of the code field by reporting the typed digits and their country's ISO
 * code to the callback.
 */
package app.message;

import android.content.Context;
import android.text.Editable;

/**
 * Tells a country callback the calling code typed and the country it belongs to.
 */
public class CountryCodeWatcher extends SimpleTextWatcher {
    public final Context context;
    public final AccountLinkCallback callback;

    public CountryCodeWatcher(Context context, AccountLinkCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every non-digit is removed, so "+1 " gives "1"; a code with no matching country is
        // reported with a null ISO code.
        String code = s.toString().replaceAll("\\D", "");
        this.callback.onResult(code, CountryCodes.isoFor(this.context, code));
    }
}
