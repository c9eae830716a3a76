/*
 * Looks up the four child views of a quick reply settings row once, when the holder is made, so
 * that binding code can set the shortcut, message, keywords and media without searching the row
 * again.
 */
package app.message;

import android.view.View;

import com.Business5.R;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.quickreply.QuickReplySettingsMediaListView;

/**
 * A quick reply row of the settings list: shortcut, message or media, keywords.
 */
public class QuickReplySettingsItemViewHolder extends QuickReplyViewHolder {
    public final TextEmojiLabel shortcutView;
    public final TextEmojiLabel messageView;
    public final TextEmojiLabel keywordsView;
    public final QuickReplySettingsMediaListView mediaListView;

    public QuickReplySettingsItemViewHolder(View itemView) {
        super(itemView);
        this.shortcutView = itemView.findViewById(R.id.quick_reply_shortcut);
        this.messageView = itemView.findViewById(R.id.quick_reply_message);
        this.keywordsView = itemView.findViewById(R.id.quick_reply_keywords);
        // The media list is found the same way as the text views, and findViewById gives null when
        // the row layout has no view with this id.
        this.mediaListView = itemView.findViewById(R.id.quick_reply_media);
    }
}
