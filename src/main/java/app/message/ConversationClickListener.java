/*
 * Dismisses the open conversation's link preview when clicked: it cancels the fetch for the
 * current preview URL, clears the page info and asks the conversation to refresh its preview.
 */
package app.message;

import android.view.View;

import com.whatsapp.Conversation;

public class ConversationClickListener extends ThrottledClickListener {

    public final WebPagePreviewController owner;

    public ConversationClickListener(final WebPagePreviewController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        final Conversation owner = this.owner.conversationHolder.conversation;

        LinkPreviewViewModel viewModel = owner.linkPreviewViewModel;
        viewModel.cancelFetch(viewModel.previewUrl);

        owner.linkPreviewViewModel.setPageInfo(null);
        owner.refreshLinkPreview();
    }
}
