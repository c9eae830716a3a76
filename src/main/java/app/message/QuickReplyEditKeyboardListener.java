/*
 * Sends emoji keyboard input to the message field of the quick reply edit screen: a picked emoji
 * is inserted into the field, and backspace is passed on as a key press.
 */
package app.message;

import android.view.KeyEvent;

import com.whatsapp.quickreply.QuickReplySettingsEditActivity;

public class QuickReplyEditKeyboardListener implements ValueListener {
    public final QuickReplySettingsEditActivity activity;

    public QuickReplyEditKeyboardListener(QuickReplySettingsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmojiSelected(int[] emoji) {
        TextFormatter.insertEmoji(this.activity.messageInput, emoji, 0);
    }

    @Override
    public void onBackspacePressed() {
        // A down event for the delete key makes the field remove the character before the cursor,
        // as a hardware key would.
        this.activity.messageInput.dispatchKeyEvent(new KeyEvent(0, 67));
    }
}
