/*
 * Base dialog for the picker searches. It holds the controller that the subclasses' show methods
 * set, and on dismiss it flags that controller as dismissed, skipping this when none was set.
 */
package com.whatsapp.picker.search;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import app.message.PickerSearchController;

/**
 * A full-screen search of a picker (stickers, GIFs); its controller relays what the user picks.
 */
public class PickerSearchDialogFragment extends DialogFragment {
    public PickerSearchController pickerSearchController;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.pickerSearchController != null) {
            this.pickerSearchController.dismissed = true;
        }
    }
}
