package app.message;

import android.view.View;

/**
 * Applies a window's insets to a view; set through {@link #attach}.
 */
public interface OnApplyWindowInsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);

    static void attach(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new InsetsCompat(insets)).insets);
    }
}
