/*
 * On a click on the web page preview, starts a download of the preview's animated media. When the
 * page info has a media URL of MP4 or GIF type, it shows the progress bar, hides the still image
 * and runs a GifFetchTask on the workers, whose result goes to a WebPagePreviewGifCallback.
 */
package app.message;

import android.view.View;

import com.whatsapp.conversation.conversationrow.WebPagePreviewView;

public class WebPagePreviewClickListener extends ThrottledClickListener {

    public final WebPagePreviewController owner;

    public WebPagePreviewClickListener(final WebPagePreviewController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        final WebPagePreviewController owner = this.owner;
        final LinkPreviewViewModel viewModel = owner.viewModel;

        final PageInfo pageInfo = viewModel.pageInfo;
        if (pageInfo == null) {
            return;
        }

        final PreviewMedia media = pageInfo.media;
        if (media == null || media.url == null) {
            return;
        }

        final String mimeType = media.mimeType;
        // Calling equals on the literals also handles a null mime type, which then matches
        // neither.
        if ("video/mp4".equals(mimeType) || "image/gif".equals(mimeType)) {

            final WebPagePreviewView previewView = owner.webPagePreview;
            previewView.setProgressBarVisibility(true);
            previewView.previewImage.setVisibility(View.GONE);

            final ExecutorSupplier executor = owner.workers;
            final MediaManager mediaManager = owner.mediaManager;
            final PreviewMedia previewMedia = viewModel.pageInfo.media;
            executor.execute(new GifFetchTask(mediaManager, previewMedia.url, previewMedia.mimeType,
                    new WebPagePreviewGifCallback(owner)), new String[0]);
        }
    }
}
