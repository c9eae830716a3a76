/*
 * Loads one quick reply by the intent's id, or starts a new one when there is no id, and fills the
 * inputs. Its media are kept in two structures: mediaUriList holds their order, and mediaUriStore
 * holds each item's type, filter and doodle. Picked files are copied into app storage and added to
 * both, and every change to the media or their edits redraws all previews through
 * refreshMediaPreviews. Long presses select previews into selectedPreviewIndices, and a plain tap
 * opens the editor only when nothing is selected. save() checks the input, writes each medium's
 * filter and doodle into its uri's query, stores the reply through the manager and finishes with
 * RESULT_OK.
 */
package com.whatsapp.quickreply;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Business5.R;

import com.whatsapp.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import app.message.ActionModeCallback;
import app.message.ActionModeHandle;
import app.message.BaseActivity;
import app.message.EmojiLoader;
import app.message.FilterManager;
import app.message.MediaFileUtils;
import app.message.MediaPreviewItem;
import app.message.MediaPreviewSelectionListener;
import app.message.MediaPreviewView;
import app.message.MediaThumbLoader;
import app.message.MessageFormatter;
import app.message.QuickReplyMediaActionModeCallback;
import app.message.QuickReplyImageCallback;
import app.message.QuickReplyMedia;
import app.message.QuickReplyPreviewBitmapLoader;
import app.message.StickerImageFileLoader;
import app.message.StreamUtils;
import app.message.UriCollection;
import app.message.QuickReplyConfig;
import app.message.QuickReplyEditKeyboardListener;
import app.message.QuickReplyManager;
import app.message.QuickReplyMessageWatcher;
import app.message.QuickReplyShortcutWatcher;
import app.message.SharedPreferencesFactory;
import app.message.ValueListener;

/**
 * Edits one quick reply: its shortcut, its message (with the emoji keyboard), its keywords and its
 * media, each with a preview that shows its filter and doodle; selected media can be deleted.
 */
public class QuickReplySettingsEditActivity extends BaseActivity {
    public final QuickReplyManager quickReplyManager = QuickReplyManager.getInstance();
    public final MessageFormatter messageFormatter = MessageFormatter.getInstance();
    public final SharedPreferencesFactory messageSettings = SharedPreferencesFactory.getInstance();
    public final EmojiLoader messageSpanCache = EmojiLoader.getInstance();
    /**
     * The order of the attached media, used both for the previews and for saving; each entry must
     * have an item in mediaUriStore.
     */
    public final ArrayList mediaUriList = new ArrayList();
    public final UriCollection mediaUriStore = new UriCollection();
    /**
     * Preview positions of the selected media, kept sorted; while it is non-empty, a plain tap
     * toggles selection instead of opening the editor.
     */
    public final TreeSet selectedPreviewIndices = new TreeSet();
    public final ActionModeCallback actionModeCallback = new QuickReplyMediaActionModeCallback(this);
    public final MediaFileUtils mediaFileUtils = MediaFileUtils.getInstance();
    public final MediaThumbLoader mediaThumbLoader = new MediaThumbLoader();
    public final FilterManager filterManager = FilterManager.getInstance();
    public ActionModeHandle actionMode;
    public RichQuickReplyPreviewContainer previewContainer;
    /**
     * Null for a new reply; it is passed as null to saveQuickReply in that case.
     */
    public String replyId;
    /**
     * Starts empty, so saving a new reply without typing a shortcut shows the incomplete toast.
     */
    public String shortcut = "";
    public EditText shortcutInput;
    public EditText messageInput;
    /**
     * Another reference to the same field as messageInput.
     */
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
        previewContainer = findViewById(R.id.quick_reply_media_previews);
        replyId = getIntent().getStringExtra("quick_reply_id");
        if (replyId != null) {
            // Loads with a one-id set; if no stored reply matches, the inputs stay empty and the
            // reply is saved under this id.
            for (QuickReplyConfig reply : (List<QuickReplyConfig>) quickReplyManager.store.loadQuickReplies(Collections.singleton(replyId))) {
                shortcutInput.setText(reply.shortcut);
                messageInput.setText(reply.content);
                keywordsInput.setText(TextUtils.join(", ", reply.keywords));
                // Set directly because the shortcut watcher is added only after the inputs are
                // filled.
                shortcut = reply.shortcut;
                for (QuickReplyMedia media : (List<QuickReplyMedia>) reply.media) {
                    mediaUriList.add(media.uri);
                    MediaPreviewItem item = mediaUriStore.add(media.uri, media.mediaType);
                    String filter = media.uri.getQueryParameter("filter");
                    // A missing filter parameter means 0; a value that is not a number makes
                    // Integer.parseInt throw NumberFormatException.
                    item.filterId = filter == null ? 0 : Integer.parseInt(filter);
                    // Null when the stored uri has no doodle parameter.
                    item.doodleData = media.uri.getQueryParameter("doodle");
                }
            }
        }
        shortcutInput.addTextChangedListener(new QuickReplyShortcutWatcher(this));
        messageInput.addTextChangedListener(new QuickReplyMessageWatcher(this));
        setupEmojiKeyboard(new QuickReplyEditKeyboardListener(this));
        findViewById(R.id.quick_reply_save).setOnClickListener(view -> save());
        // Request code 2 is the one onActivityResult accepts; the picker allows several images or
        // videos at once.
        findViewById(R.id.quick_reply_attach).setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"})
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), 2));
        refreshMediaPreviews(mediaUriList, mediaUriStore);
    }

    /** The emoji button shows the emoji keyboard; its keys type into the message. */
    private void setupEmojiKeyboard(ValueListener listener) {
        ViewGroup keyboard = findViewById(R.id.quick_reply_emoji_keyboard);
        findViewById(R.id.quick_reply_emoji_button).setOnClickListener(view ->
                keyboard.setVisibility(keyboard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Each child of the keyboard must be a TextView; the backspace key is found by id. Every
        // other key sends the code points of its label, read once here: a label of two code points
        // sends an array of two.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 2 || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Uri> picked = new ArrayList<>();
        // Multiple selections come back as ClipData; a single one may come back only through
        // getData.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                picked.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        for (Uri uri : picked) {
            try {
                // A copy that fails is logged and skipped, and the other picks are still attached.
                attach(uri);
            } catch (IOException e) {
                Log.w("quick-reply-edit/attach failed", e);
            }
        }
        // Redrawn once, after all picks are copied.
        refreshMediaPreviews(mediaUriList, mediaUriStore);
    }

    /** Keeps a copy of the picked media with the app's own files, as an image (1) or a video (3). */
    private void attach(Uri picked) throws IOException {
        String mime = getContentResolver().getType(picked);
        // An unknown mime type is treated as an image.
        byte type = mime != null && mime.startsWith("video/") ? (byte) 3 : (byte) 1;
        File folder = new File(getFilesDir(), "quick_reply_media");
        folder.mkdirs();
        // The current list size follows the timestamp, so picks copied in the same millisecond
        // still get different names: with two media already attached the name ends in "-2".
        File copy = new File(folder, System.currentTimeMillis() + "-" + mediaUriList.size());
        try (InputStream in = getContentResolver().openInputStream(picked); OutputStream out = new FileOutputStream(copy)) {
            StreamUtils.copy(in, out);
        }
        // The list and the store get the copy's file uri, not the picked content uri.
        Uri uri = Uri.fromFile(copy);
        mediaUriList.add(uri);
        mediaUriStore.add(uri, type);
    }

    /** Shows one preview for each attached medium, edited as its item says. */
    public void refreshMediaPreviews(List uris, UriCollection store) {
        // All previews are rebuilt from scratch, so position indices always match the order of
        // uris.
        previewContainer.removeAllViews();
        previewContainer.previewViews.clear();
        LinearLayout row = new LinearLayout(this);
        previewContainer.addView(row);
        // Previews are twice the picker's item media size.
        int size = getResources().getDimensionPixelSize(R.dimen.quick_reply_picker_item_media_size) * 2;
        // The listener gets a copy of the list as it is now; a later change needs another refresh
        // to reach it.
        MediaPreviewSelectionListener selection = new MediaPreviewSelectionListener(this, new ArrayList(uris), store);
        for (int i = 0; i < uris.size(); i++) {
            MediaPreviewItem item = store.get((Uri) uris.get(i));
            RichQuickReplyMediaPreview preview = new RichQuickReplyMediaPreview(this, item.uri, size);
            previewContainer.previewViews.add(preview);
            row.addView(preview);
            QuickReplyPreviewBitmapLoader loader = new QuickReplyPreviewBitmapLoader(this, messageSpanCache, filterManager,
                    mediaFileUtils, messageFormatter, item, StickerImageFileLoader.getInstance(), size);
            mediaThumbLoader.load(loader, new QuickReplyImageCallback(preview.imageView, preview));
            // A copy of the loop index for the lambdas, so each preview toggles its own position.
            int index = i;
            preview.setOnLongClickListener(view -> {
                selection.toggleMediaSelection(index, preview);
                return true;
            });
            preview.setOnClickListener(view -> {
                if (selectedPreviewIndices.isEmpty()) {
                    editMedia(item);
                } else {
                    selection.toggleMediaSelection(index, preview);
                }
            });
        }
        // Marks as selected any rebuilt previews whose index is still in the selection.
        updateSelectionViews();
    }

    /** The media editor: a filter, or a text drawn over the picture. */
    public void editMedia(MediaPreviewItem item) {
        String[] choices = getResources().getStringArray(R.array.quick_reply_media_edits);
        new AlertDialog.Builder(this).setItems(choices, (dialog, which) -> {
            // Every choice but the last sets the filter to its index; the last one opens the text
            // editor. With four choices, 0 to 2 are filters and 3 is text.
            if (which < choices.length - 1) {
                item.filterId = which;
                refreshMediaPreviews(mediaUriList, mediaUriStore);
                return;
            }
            EditText text = new EditText(this);
            text.setId(R.id.quick_reply_doodle_input);
            new AlertDialog.Builder(this).setView(text).setPositiveButton(android.R.string.ok, (textDialog, button) -> {
                JSONArray doodle = new JSONArray();
                try {
                    // A single text at a relative position of 0.5 and 0.8 with size 0.12;
                    // JSONObject.put throws JSONException only for non-finite numbers, so these
                    // constant values never trigger it.
                    doodle.put(new JSONObject().put("text", text.getText().toString()).put("x", 0.5).put("y", 0.8).put("size", 0.12));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                // Replaces any earlier doodle rather than adding to it.
                item.doodleData = doodle.toString();
                refreshMediaPreviews(mediaUriList, mediaUriStore);
            }).show();
        }).show();
    }

    public ActionModeHandle beginActionMode(ActionModeCallback callback) {
        return (ActionModeHandle) new ActionModeHandle(callback).start(this);
    }

    /** Marks the selected previews. */
    public void updateSelectionViews() {
        for (int i = 0; i < previewContainer.previewViews.size(); i++) {
            ((MediaPreviewView) previewContainer.previewViews.get(i)).setMediaSelected(selectedPreviewIndices.contains(i));
        }
    }

    public void onShortcutTextChanged(String text) {
        // Kept trimmed, so a shortcut of only spaces counts as empty when saving.
        shortcut = text.trim();
    }

    /**
     * Stores the reply; it needs a shortcut, and a message or media. Each medium's filter and drawn
     * text go with its address, as its edit parameters (MediaFileUtils.appendEditParams) do.
     */
    public void save() {
        String message = messageInput.getText().toString();
        // Needs a non-empty shortcut and either a non-blank message or at least one medium:
        // shortcut "hi" with message "  " and no media shows the toast.
        if (shortcut.isEmpty() || (message.trim().isEmpty() && mediaUriList.isEmpty())) {
            toaster.showToast(R.string.quick_reply_incomplete, Toast.LENGTH_SHORT);
            return;
        }
        List<String> keywords = new ArrayList<>();
        // Keywords are split on commas, trimmed and blank ones dropped: "a, ,b," gives [a, b].
        for (String keyword : keywordsInput.getText().toString().split(",")) {
            if (!keyword.trim().isEmpty()) {
                keywords.add(keyword.trim());
            }
        }
        List<QuickReplyMedia> media = new ArrayList<>();
        for (Uri uri : (List<Uri>) mediaUriList) {
            MediaPreviewItem item = mediaUriStore.get(uri);
            // clearQuery drops the parameters of an earlier save before the new ones are added, so
            // they don't pile up; filter is always written, even when it is 0.
            Uri.Builder edited = uri.buildUpon().clearQuery().appendQueryParameter("filter", String.valueOf(item.filterId));
            if (item.doodleData != null) {
                edited.appendQueryParameter("doodle", item.doodleData);
            }
            media.add(new QuickReplyMedia(edited.build(), item.mediaType, null));
        }
        // Stores the reply, then reports success to the caller.
        quickReplyManager.store.saveQuickReply(replyId, shortcut, message, keywords, media);
        setResult(RESULT_OK);
        finish();
    }
}
