/*
 * Forwards the title unchanged to the dialog's showPreview, so a null title reaches the dialog as
 * null. This class only holds the fragment for that handoff.
 */
package app.message;

import com.whatsapp.contact.picker.SharedTextPreviewDialogFragment;

/**
 * Hands a fetched link preview to the shared text dialog.
 */
public class UrlPreviewCallback {
    public final SharedTextPreviewDialogFragment fragment;

    public UrlPreviewCallback(SharedTextPreviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    /** The page's title, or null when the page could not be read. */
    public void onPreview(String title) {
        fragment.showPreview(title);
    }
}
