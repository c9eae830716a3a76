/*
 * Receives the outcome of a web page preview GIF download. Both paths first hide the progress bar
 * and show the still preview again. A failure shows a network error toast only for an IOException.
 * A received file is opened through a GIF intent for the current chat, carrying the quoted
 * message.
 */
package app.message;

import android.view.View;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.Conversation;
import com.whatsapp.GifHelper;
import com.whatsapp.conversation.conversationrow.WebPagePreviewView;
import com.whatsapp.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class WebPagePreviewGifCallback implements GifLoadCallback {

    public final WebPagePreviewController owner;

    public WebPagePreviewGifCallback(final WebPagePreviewController owner) {
        this.owner = owner;
    }

    @Override
    public void onError(final Exception e) {
        final WebPagePreviewController owner = this.owner;
        final WebPagePreviewView preview = owner.webPagePreview;
        preview.setProgressBarVisibility(false);
        preview.previewImage.setVisibility(View.VISIBLE);

        final ConversationHolder conversationHolder = owner.conversationHolder;
        // Other exception types only restore the view, with no message.
        if (e instanceof IOException) {

            final GlobalUi globalUi = conversationHolder.conversation.globalUi;
            globalUi.showToast(globalUi.appContext.context.getString(R.string.generic_network_error_retry_later), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFileReceived(String url, final File file, byte[] ignored) {

        final WebPagePreviewView preview = owner.webPagePreview;
        preview.setProgressBarVisibility(false);
        preview.previewImage.setVisibility(View.VISIBLE);

        // A null file is logged and nothing is opened.
        if (file == null) {
            Log.e("ConversationShellWebPagePreviewController/onFileReceived/gif is null");
            return;
        }

        final Conversation conversation = this.owner.conversationHolder.conversation;

        // The intent targets only the current chat jid and is started for a result under request
        // code 27.
        conversation.launchActivityForResult(GifHelper.createGifIntent(file, conversation, conversation.mediaHelper,
                Collections.singletonList(conversation.chatJid), conversation.quotedMessage), 27);
    }
}
