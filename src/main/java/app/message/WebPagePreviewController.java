package app.message;

import com.Business5.R;
import com.whatsapp.Conversation;
import com.whatsapp.conversation.conversationrow.WebPagePreviewView;

/**
 * The preview of the typed link above the chat's entry: shows the page's title and description
 * while they load and once read; its close button drops the preview.
 */
public class WebPagePreviewController {
    public final ConversationHolder conversationHolder;
    public final LinkPreviewViewModel viewModel;
    public final WebPagePreviewView webPagePreview;

    public WebPagePreviewController(Conversation conversation, LinkPreviewViewModel viewModel, WebPagePreviewView webPagePreview) {
        this.conversationHolder = new ConversationHolder(conversation);
        this.viewModel = viewModel;
        this.webPagePreview = webPagePreview;
        webPagePreview.findViewById(R.id.link_preview_close).setOnClickListener(new ConversationClickListener(this));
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
    }
}
