package app.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.Business5.R;
import com.whatsapp.Conversation;
import com.whatsapp.conversation.conversationrow.WebPagePreviewView;

/**
 * The preview of the typed link above the chat's entry: shows the page's title and description
 * while they load and once read, with the page's image; its close button drops the preview, a
 * tap on a page's GIF or video opens it to be sent.
 */
public class WebPagePreviewController {
    public final ConversationHolder conversationHolder;
    public final LinkPreviewViewModel viewModel;
    public final WebPagePreviewView webPagePreview;
    public final MediaManager mediaManager = MediaManager.getInstance();
    public final ExecutorSupplier workers;
    private final LinkPreviewImageCallback thumbnailCallback;

    public WebPagePreviewController(Conversation conversation, LinkPreviewViewModel viewModel, WebPagePreviewView webPagePreview) {
        this.conversationHolder = new ConversationHolder(conversation);
        this.viewModel = viewModel;
        this.webPagePreview = webPagePreview;
        this.thumbnailCallback = new LinkPreviewImageCallback(new LinkPreviewViewHolder(webPagePreview));
        webPagePreview.findViewById(R.id.link_preview_close).setOnClickListener(new ConversationClickListener(this));
        this.workers = conversation.workers;
        webPagePreview.setOnClickListener(new WebPagePreviewClickListener(this));
    }

    /** Shows the preview of the current link: loading, read, or none. */
    public void refresh() {
        PageInfo page = viewModel.pageInfo;
        if (viewModel.previewUrl == null || viewModel.isCancelled(viewModel.previewUrl)) {
            webPagePreview.setVisibility(android.view.View.GONE);
            return;
        }
        webPagePreview.setVisibility(android.view.View.VISIBLE);
        webPagePreview.setProgressBarVisibility(page == null);
        webPagePreview.setPage(page == null ? viewModel.previewUrl : page.title, page == null ? null : page.description);
        if (page == null) {
            thumbnailCallback.onUnbind(webPagePreview.previewImage);
            return;
        }
        // The page's image, no wider than the thumbnail; a page without one shows none.
        Bitmap image = page.thumbnail == null ? null : BitmapFactory.decodeByteArray(page.thumbnail, 0, page.thumbnail.length);
        int maxWidth = thumbnailCallback.getMaxWidth();
        if (image != null && image.getWidth() > maxWidth) {
            image = Bitmap.createScaledBitmap(image, maxWidth, Math.max(1, image.getHeight() * maxWidth / image.getWidth()), true);
        }
        webPagePreview.previewImage.setVisibility(android.view.View.VISIBLE);
        thumbnailCallback.onLoadComplete(webPagePreview.previewImage, image, null);
    }
}
