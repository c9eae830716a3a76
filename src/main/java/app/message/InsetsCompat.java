package app.message;

import android.view.WindowInsets;

/**
 * A window's insets, as a listener reads them.
 */
public final class InsetsCompat {
    public final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getTop() {
        return this.insets.getSystemWindowInsetTop();
    }

    public int getBottom() {
        return this.insets.getSystemWindowInsetBottom();
    }
}
