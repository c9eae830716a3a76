/*
 * On click, passes the fragment's file URI, recipients and file details to its send callback, then
 * dismisses the dialog; the fields are read before the dismissal.
 */
package app.message;

import android.view.View;

import com.whatsapp.contact.picker.SharedFilePreviewDialogFragment;

public final class SharedFilePreviewClickListener implements View.OnClickListener {
    public final SharedFilePreviewDialogFragment fragment;

    public SharedFilePreviewClickListener(SharedFilePreviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SharedFilePreviewDialogFragment fragment = this.fragment;
        
        fragment.sendCallback.onSendFile(fragment.fileUri, fragment.recipients, fragment.fileDetails);
        fragment.dismissInternal(false, false);
    }
}
