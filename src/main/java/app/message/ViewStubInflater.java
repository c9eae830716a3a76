/*
 * Sets the stub's layout from the binder before inflating, because inflate() uses that layout; the
 * inflated view then goes to bindViews(), once per stub.
 */
package app.message;

import android.view.ViewStub;

/**
 * Inflates a row binder's layout into its stub and lets the binder find its views.
 */
public final class ViewStubInflater {
    private ViewStubInflater() {
    }

    public static void inflate(PaymentRowBinder binder, ViewStub viewStub) {
        viewStub.setLayoutResource(binder.getLayoutId());
        binder.bindViews(viewStub.inflate());
    }
}
