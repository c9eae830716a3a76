/*
 * Wraps the saved Bundle, fixed at construction, that view models start from.
 */
package app.message;

import android.os.Bundle;

/**
 * The saved state of a screen that its view models start from.
 */
public final class SavedState {
    public final Bundle bundle;

    public SavedState(Bundle bundle) {
        this.bundle = bundle;
    }
}
