/*
 * Linear layout for a product message row. The flag starts false, and the injecting code must set
 * it so injection runs only once.
 */
package app.message;

import android.content.Context;

/**
 * A conversation row of a product message; it injects its component once, under its own flag.
 */
public class ProductRowView extends ComponentLinearLayout {
    public boolean componentInjected;

    public ProductRowView(Context context) {
        super(context);
    }
}
