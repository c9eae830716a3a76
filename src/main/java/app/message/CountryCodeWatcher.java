package app.message;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Tells a country callback the calling code typed and the country it belongs to.
 */
public class CountryCodeWatcher implements TextWatcher {
    public final Context context;
    public final AccountLinkCallback callback;

    public CountryCodeWatcher(Context context, AccountLinkCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String code = s.toString().replaceAll("\\D", "");
        this.callback.onResult(code, CountryCodes.isoFor(this.context, code));
    }
}
