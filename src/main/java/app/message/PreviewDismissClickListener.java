/*
 * On click, dismisses the shared-preview dialog by calling dismissPreview with both flags false.
 * The clicked view is ignored.
 */
package app.message;

import android.view.View;

import com.whatsapp.contact.picker.BaseSharedPreviewDialogFragment;

public final class PreviewDismissClickListener implements View.OnClickListener {
    public final BaseSharedPreviewDialogFragment fragment;

    public PreviewDismissClickListener(BaseSharedPreviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismissPreview(false, false);
    }
}
