/*
 * Looks up the shortcut, message and media views once when the holder is made, so binding reuses
 * them without searching again.
 */
package app.message;

import android.view.View;

import com.Business5.R;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.quickreply.QuickReplyPickerItemMediaView;

/**
 * A quick reply row of the picker in a chat: its shortcut, then its message or its media.
 */
public class QuickReplyPickerItemViewHolder extends RecyclerViewHolder {
    public final TextEmojiLabel shortcutView;
    public final TextEmojiLabel messageView;
    public final QuickReplyPickerItemMediaView mediaView;

    public QuickReplyPickerItemViewHolder(View itemView) {
        super(itemView);
        // Any id missing from the row layout leaves that field null, as findViewById returns null.
        this.shortcutView = itemView.findViewById(R.id.quick_reply_shortcut);
        this.messageView = itemView.findViewById(R.id.quick_reply_message);
        this.mediaView = itemView.findViewById(R.id.quick_reply_media);
    }
}
