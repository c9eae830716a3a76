/*
 * Callback a screen implements to show a given dialog fragment.
 */
package app.message;

import androidx.fragment.app.DialogFragment;

/**
 * Shows a dialog fragment over a screen.
 */
public interface FragmentShower {
    void showFragment(DialogFragment dialogFragment);
}
