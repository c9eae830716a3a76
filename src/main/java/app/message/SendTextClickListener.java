/*
 * Sends the text typed in the shared text preview dialog. The text is sanitized and trimmed. An
 * empty result shows a toast and leaves the dialog open. Otherwise the text, the recipients and a
 * Bundle of flags go to the send callback, and the dialog is then dismissed.
 */
package app.message;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.contact.picker.SharedTextPreviewDialogFragment;

public final class SendTextClickListener implements View.OnClickListener {
    public final SharedTextPreviewDialogFragment fragment;

    public SendTextClickListener(SharedTextPreviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SharedTextPreviewDialogFragment fragment = this.fragment;
        
        // The length test runs on the trimmed text, so leading or trailing whitespace alone never
        // makes a message count as non-empty.
        String statusString = TextHelper.sanitize(fragment.entry.getText().toString()).trim();
        
        if (statusString.length() <= 0) {
            fragment.globalUi.showToast(R.string.no_empty_message, Toast.LENGTH_SHORT);
            
        } else {
            
            Bundle callbackParams = new Bundle();
            callbackParams.putBoolean("has_text_from_url", fragment.hasTextFromUrl);
            
            View preview = fragment.previewView;
            
            // A null or hidden preview means no preview is loaded.
            boolean is_preview = (preview != null && preview.getVisibility() == View.VISIBLE);
            
            callbackParams.putBoolean("load_preview", is_preview);
            fragment.sendCallback.onSendText(statusString, fragment.recipients, callbackParams);
            fragment.dismissInternal(false, false);
        }
    }
}
