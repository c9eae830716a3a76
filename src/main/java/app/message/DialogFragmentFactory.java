/*
 * Creates dialog fragments from an integer dialog id, with or without one string argument.
 */
package app.message;

import androidx.fragment.app.DialogFragment;

public interface DialogFragmentFactory {
    DialogFragment createDialogFragment(final int dialogId);

    DialogFragment createDialogFragmentWithArg(final String arg, final int dialogId);
}
