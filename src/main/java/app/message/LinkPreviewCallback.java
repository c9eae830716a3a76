/*
 * Fills a row from the array that LinkPreviewLoader.load returns, in the order address, host,
 * path.
 */
package app.message;

import android.view.View;

/**
 * Shows a link's preview on its row: the site as title, the path as description, the address.
 */
public class LinkPreviewCallback {
    public final LinkItemHolder holder;

    public LinkPreviewCallback(LinkItemHolder holder) {
        this.holder = holder;
    }

    public void onPreview(String[] preview) {
        // The spinner hides even for a null preview, so a row whose message lacks that link still
        // stops loading.
        this.holder.progressView.setVisibility(View.GONE);
        if (preview == null) {
            return;
        }
        this.holder.previewUrl = preview[0];
        this.holder.titleView.setText(preview[1]);
        this.holder.descView.setText(preview[2]);
        this.holder.urlView.setText(preview[0]);
        this.holder.urlView.setVisibility(View.VISIBLE);
    }
}
