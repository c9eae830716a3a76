/*
 * Starts a link preview fetch for one URL. UrlPreviewHelper receives the fragment's
 * urlPreviewManager, globalUi, urlPreviewCache and previewHandler, together with a new
 * UrlPreviewCallback built from the same fragment.
 */
package app.message;

import com.whatsapp.contact.picker.SharedTextPreviewDialogFragment;

public final class UrlPreviewRunnable implements Runnable {
    public final SharedTextPreviewDialogFragment fragment;
    public final String url;

    public UrlPreviewRunnable(SharedTextPreviewDialogFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void run() {
        SharedTextPreviewDialogFragment fragment = this.fragment;
        String url = this.url;
        
        UrlPreviewHelper.fetchPreview(
                fragment.urlPreviewManager,
                fragment.globalUi,
                fragment.urlPreviewCache,
                fragment.previewHandler,
                url,
                new UrlPreviewCallback(fragment)
        );
        
    }
}
