package com.whatsapp.quickreply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.message.BaseActivity;
import app.message.EmojiLoader;
import app.message.MessageFormatter;
import app.message.QuickReplyConfig;
import app.message.QuickReplyEditKeyboardListener;
import app.message.QuickReplyManager;
import app.message.QuickReplyMessageWatcher;
import app.message.QuickReplyShortcutWatcher;
import app.message.SharedPreferencesFactory;
import app.message.ValueListener;

/**
 * Edits one quick reply: its shortcut, its message (with the emoji keyboard) and its keywords.
 */
public class QuickReplySettingsEditActivity extends BaseActivity {
    public final QuickReplyManager quickReplyManager = QuickReplyManager.getInstance();
    public final MessageFormatter messageFormatter = MessageFormatter.getInstance();
    public final SharedPreferencesFactory messageSettings = SharedPreferencesFactory.getInstance();
    public final EmojiLoader messageSpanCache = EmojiLoader.getInstance();
    public final List mediaUriList = new ArrayList();
    public String replyId;
    public String shortcut = "";
    public EditText shortcutInput;
    public EditText messageInput;
    public EditText messageEditText;
    public EditText keywordsInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.quick_reply_edit_title);
        setContentView(R.layout.quick_reply_settings_edit);
        shortcutInput = findViewById(R.id.quick_reply_shortcut_input);
        messageInput = findViewById(R.id.quick_reply_message_input);
        messageEditText = messageInput;
        keywordsInput = findViewById(R.id.quick_reply_keywords_input);
        replyId = getIntent().getStringExtra("quick_reply_id");
        if (replyId != null) {
            for (QuickReplyConfig reply : (List<QuickReplyConfig>) quickReplyManager.store.loadQuickReplies(Collections.singleton(replyId))) {
                shortcutInput.setText(reply.shortcut);
                messageInput.setText(reply.content);
                keywordsInput.setText(TextUtils.join(", ", reply.keywords));
                shortcut = reply.shortcut;
            }
        }
        shortcutInput.addTextChangedListener(new QuickReplyShortcutWatcher(this));
        messageInput.addTextChangedListener(new QuickReplyMessageWatcher(this));
        setupEmojiKeyboard(new QuickReplyEditKeyboardListener(this));
        findViewById(R.id.quick_reply_save).setOnClickListener(view -> save());
    }

    /** The emoji button shows the emoji keyboard; its keys type into the message. */
    private void setupEmojiKeyboard(ValueListener listener) {
        ViewGroup keyboard = findViewById(R.id.quick_reply_emoji_keyboard);
        findViewById(R.id.quick_reply_emoji_button).setOnClickListener(view ->
                keyboard.setVisibility(keyboard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            TextView key = (TextView) keyboard.getChildAt(i);
            if (key.getId() == R.id.quick_reply_emoji_backspace) {
                key.setOnClickListener(view -> listener.onBackspacePressed());
            } else {
                int[] emoji = key.getText().toString().codePoints().toArray();
                key.setOnClickListener(view -> listener.onEmojiSelected(emoji));
            }
        }
    }

    public void onShortcutTextChanged(String text) {
        shortcut = text.trim();
    }

    /** Stores the reply; a shortcut and a message are both needed. */
    public void save() {
        String message = messageInput.getText().toString();
        if (shortcut.isEmpty() || message.trim().isEmpty()) {
            toaster.showToast(R.string.quick_reply_incomplete, 0);
            return;
        }
        List<String> keywords = new ArrayList<>();
        for (String keyword : keywordsInput.getText().toString().split(",")) {
            if (!keyword.trim().isEmpty()) {
                keywords.add(keyword.trim());
            }
        }
        quickReplyManager.store.saveQuickReply(replyId, shortcut, message, keywords, mediaUriList);
        setResult(RESULT_OK);
        finish();
    }
}
