/*
 * Chat screen for one chat, which it reads from the "jid" extra in two forms: chatJid for the
 * header, menu and other screens, and storeJid for the message store, presence and sending.
 * onCreate builds the header, the message list, the entry and its controllers, and registers
 * rowListener with ChatObservers so that a change to this chat reloads MessagesAdapter from the
 * store; onDestroy removes that listener again. Every edit to the entry feeds the link preview and
 * the typing state, and sendText hands the text to MessageSender. Each onResume marks new messages
 * as read, queues read receipts and shows presence.
 */
package com.whatsapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.Business5.R;
import com.app.privacy.PrivacySettings;
import com.app.settings.MenuView;
import com.app.settings.SettingsActivity;
import com.whatsapp.biz.catalog.view.activity.ProductListActivity;
import com.whatsapp.conversation.ChatMediaVisibilityDialog;
import com.whatsapp.gallery.MediaGalleryActivity;
import com.whatsapp.gallerypicker.MediaPicker;
import com.whatsapp.conversation.conversationrow.DynamicButtonsLayout;
import com.whatsapp.conversation.conversationrow.album.MediaAlbumActivity;
import com.whatsapp.jid.Jid;
import com.whatsapp.jid.UserJid;
import com.whatsapp.jobqueue.job.SendReadReceiptJob;
import com.whatsapp.picker.search.GifSearchDialogFragment;
import com.whatsapp.picker.search.StickerSearchDialogFragment;
import com.whatsapp.quickreply.QuickReplyPickerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.message.AttachmentMenuController;
import app.message.AudioMessage;
import app.message.AudioRowView;
import app.message.BizActivityBase;
import app.message.ChangeNumberHandler;
import app.message.ChangeNumberTracker;
import app.message.CatalogCacheManager;
import app.message.ChatMessage;
import app.message.ChatObservers;
import app.message.ContactEntry;
import app.message.ContactManager;
import app.message.ContactInfoHost;
import app.message.ContactCardRowView;
import app.message.ContactsPreviewHolder;
import app.message.ConversationCallButtonsController;
import app.message.ConversationRowText;
import app.message.FragmentShower;
import app.message.GeneralUtils;
import app.message.GlobalUi;
import app.message.GroupInfoHost;
import app.message.Jid2;
import app.message.JidRowListener;
import app.message.LinkPreviewViewModel;
import app.message.LinkTextOwner;
import app.message.ListInfoHost;
import app.message.LocaleProvider;
import app.message.LocationMessage;
import app.message.LocationRowView;
import app.message.MediaFileUtils;
import app.message.MessageBase;
import app.message.MenuController;
import app.message.MenuItemClickListener;
import app.message.MessageRowView;
import app.message.MessageSender;
import app.message.MessageStore;
import app.message.OpenContactInfoListener;
import app.message.PageInfo;
import app.message.PaymentConversationRows;
import app.message.PresenceManager;
import app.message.PresenceStore;
import app.message.PreviewOwnerBase;
import app.message.ProductMessage;
import app.message.ProductThumbnailCallback;
import app.message.ProductThumbnailWriter;
import app.message.ProfileManager2;
import app.message.OpenGroupInfoListener;
import app.message.OpenListInfoListener;
import app.message.SimpleTextWatcher;
import app.message.SingleContactMessage;
import app.message.TemplateMessage;
import app.message.TextMessageRowView;
import app.message.ThumbnailCache;
import app.message.ThumbnailStore;
import app.message.ToastLongClickListener;
import app.message.UpdateRunnable;
import app.message.UserJidListHelper;
import app.message.VoiceNoteRowView;
import app.message.WebPagePreviewController;

/**
 * The chat screen: the chat named by the "jid" extra, its messages, its message entry with the
 * attachment menu and the send button, and its menu.
 */
public class Conversation extends BizActivityBase implements FragmentShower, ChangeNumberHandler {
    /**
     * Built from the "jid" extra in onCreate; the menu handlers pass its raw string on to the
     * screens they open.
     */
    public Jid chatJid;
    public ChatMessage quotedMessage;
    public final GlobalUi globalUi = GlobalUi.getInstance();
    public final ThumbnailStore thumbnailStore = ThumbnailStore.getInstance();
    public ProductThumbnailWriter productThumbnailWriter;
    public final MessageStore messageStore = MessageStore.getInstance();
    /**
     * Takes the read receipt jobs that sendReadReceipts builds.
     */
    public final ProfileManager2 jobQueue = ProfileManager2.getInstance();
    public final MessagesAdapter messagesAdapter = new MessagesAdapter();
    public AttachmentMenuController attachmentMenu;
    public MenuController menuController;
    public ConversationCallButtonsController changeNumberBanner;
    public LinkPreviewViewModel linkPreviewViewModel;
    public WebPagePreviewController webPagePreviewController;
    public final MediaFileUtils mediaHelper = MediaFileUtils.getInstance();
    /**
     * The same "jid" extra as a Jid2; this is the key for reading and writing messages, for
     * presence, and for matching row changes in rowListener.
     */
    private Jid2 storeJid;
    /**
     * The last state that sendChatState decided on, so that only changes go out; it starts null,
     * so the first edit always counts as a change.
     */
    private String chatState;
    /** Reads the messages again when this chat's row changes; what arrives while the chat is shown is read at once. */
    private final JidRowListener rowListener = new JidRowListener() {
        @Override
        public void onRowChanged(Jid2 jid) {
            // Changes to other chats' rows are ignored.
            if (jid.equals(storeJid)) {
                messagesAdapter.reload();
                // Receipts go out only while the screen is resumed; messages that arrive while it
                // is paused are marked read by onResume.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    sendReadReceipts();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String jid = getIntent().getStringExtra("jid");
        // The raw string is also kept in jid, because the broadcast check below tests its suffix.
        chatJid = jid == null ? null : new UserJid(jid);
        setContentView(R.layout.conversation);
        ((QuickReplyPickerView) findViewById(R.id.quick_reply_picker)).setup(this, findViewById(R.id.entry));
        storeJid = Jid2.fromString(jid);
        // The header name comes from the contact manager for this chat, with no fallback in this
        // code.
        String name = ContactManager.getInstance().getChatName(storeJid);
        ((android.widget.TextView) findViewById(R.id.conversation_contact_name)).setText(name);
        View header = findViewById(R.id.conversation_header);
        // A single entry carries the jid and the name for whichever info listener the header gets,
        // and for the number change banner.
        ContactEntry contact = new ContactEntry();
        contact.jid = chatJid;
        contact.displayName = name;
        // The chat kind is chosen in this order: a group jid, then a jid ending in "@broadcast" (a
        // list), and otherwise a single contact.
        if (GeneralUtils.isGroupJid(chatJid)) {
            header.setOnClickListener(new OpenGroupInfoListener(new GroupInfoHost(contact, header), this));
        } else if (jid.endsWith("@broadcast")) {
            header.setOnClickListener(new OpenListInfoListener(new ListInfoHost(contact, header), this));
        } else {
            header.setOnClickListener(new OpenContactInfoListener(new ContactInfoHost(contact, header), this));
            // Only single chats are checked for a changed number, and the banner is built only
            // when the tracker knows a new jid, which onChangeNumber later dismisses.
            UserJid newJid = ChangeNumberTracker.getInstance().getNewJid((UserJid) chatJid);
            if (newJid != null) {
                changeNumberBanner = new ConversationCallButtonsController(this, findViewById(R.id.change_number_banner), contact, (UserJid) chatJid, newJid);
            }
        }
        ListView messages = findViewById(R.id.conversation_list);
        messages.setAdapter(messagesAdapter);
        // The position of a tapped row is also its index into messagesAdapter.messages, which
        // openAlbum relies on.
        messages.setOnItemClickListener((parent, row, position, id) -> openAlbum(position));
        View attach = findViewById(R.id.input_attach_button);
        attachmentMenu = new AttachmentMenuController(this, attach, storeJid, this);
        menuController = new MenuController(this, chatJid);
        attach.setOnClickListener(v -> attachmentMenu.show());
        findViewById(R.id.send).setOnClickListener(v -> sendText());
        // The preview view model comes from ViewModelProvider, so it outlives a configuration
        // change of the activity.
        linkPreviewViewModel = new ViewModelProvider(this).get(LinkPreviewViewModel.class);
        webPagePreviewController = new WebPagePreviewController(this, linkPreviewViewModel, findViewById(R.id.link_preview));
        // The controller must exist before this hook is set, because refreshLinkPreview calls it
        // whenever the view model reports a change.
        linkPreviewViewModel.onChanged = this::refreshLinkPreview;
        ((EditText) findViewById(R.id.entry)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions included, sends the whole text to the preview on the
                // workers and then updates the typing state.
                linkPreviewViewModel.onTextChanged(s.toString(), workers);
                sendChatState(s);
            }
        });
        // Draws the preview once in its starting state, before anything is typed.
        refreshLinkPreview();
        // Registration on the shared observer; onDestroy removes the same instance.
        ChatObservers.INSTANCE.rows.listeners.add(rowListener);
        // The first read of the chat's messages, after the list and its adapter are wired.
        messagesAdapter.reload();
    }

    /** Sends the typed text: kept in the message store, counted, sent to the server, and the entry emptied; blank text sends nothing. */
    public void sendText() {
        EditText entry = findViewById(R.id.entry);
        // Surrounding whitespace is dropped, so "  hi " sends "hi" and an entry of only spaces
        // sends nothing.
        String text = entry.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // With the typed link's preview when one is shown.
        send(text, linkPreviewViewModel.pageInfo);
        // Emptying the entry fires the text watcher, which sets the typing state to "paused" and
        // feeds the preview empty text.
        entry.setText("");
    }

    /** Sends a text, with its link's preview if given: kept in the message store, counted and sent to the server. */
    public void send(String text, PageInfo preview) {
        // The text goes out under storeJid, the same key that the adapter reads messages with.
        MessageSender.getInstance().sendText(storeJid, text, preview);
        // A reply sends the read receipts that the mod held back until then.
        PrivacySettings.controlReadTi(storeJid.getRawString());
    }

    /** Tells the senders that their new messages were read; the job queue leaves it out when the mod hides the read ticks. */
    private void sendReadReceipts() {
        // markRead returns the ids it has just marked, so an empty array means there was nothing
        // new and no job is queued.
        String[] ids = messageStore.markRead(storeJid);
        if (ids.length > 0) {
            // One job covers all the ids, stamped with the current time.
            jobQueue.addJob(new SendReadReceiptJob(storeJid, null, null, ids, System.currentTimeMillis(), 0));
        }
    }

    /** Tells the chat that the user is typing while the entry holds text, and that they stopped once it is empty, unless the mod hides it. */
    private void sendChatState(Editable entry) {
        // Any non-empty text counts as typing: typing "a" then "ab" sends "composing" only once,
        // and clearing the entry sends "paused".
        String state = entry.length() > 0 ? "composing" : "paused";
        // The state is recorded at the end even while sending is hidden, so after unhiding, only a
        // later change is sent.
        if (!state.equals(chatState) && !PrivacySettings.HideCR()) {
            PresenceManager.getInstance().sendChatState(storeJid, state);
        }
        chatState = state;
    }

    /**
     * The header's line under the name: the contact online, or when it was last seen, as the server
     * told on asking; else the hint to tap for the chat's info, which the mod can hide.
     */
    private void showPresence() {
        TextView status = findViewById(R.id.conversation_contact_status);
        // As read here, null means unknown, 0 means online and any other value is a time in
        // milliseconds.
        Long seen = PresenceStore.getInstance().getLastSeen(storeJid);
        // The line disappears only when there is no last seen and the option to hide the hint is
        // on.
        status.setVisibility(seen == null && SettingsActivity.hideInfo() ? View.GONE : View.VISIBLE);
        // The three cases in order: no value shows the hint, 0 shows the online text, and anything
        // else shows the date and time it formats.
        status.setText(seen == null ? getString(R.string.conversation_contact_info_hint) : seen == 0 ? SettingsActivity.getOnlineString()
                : getString(R.string.conversation_last_seen, DateUtils.formatDateTime(this, seen, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)));
    }

    /** Shows the typed link's preview as it stands. */
    public void refreshLinkPreview() {
        webPagePreviewController.refresh();
    }

    /** A tap on an image opens the album of the images next to each other around it. */
    public void openAlbum(int position) {
        // Messages that are images next to each other in the list form one run, and the album
        // shows that run.
        List<MessageBase> records = messagesAdapter.messages;
        // Taps on anything that isn't an image do nothing.
        if (records.get(position).mediaType != MessageStore.IMAGE) {
            return;
        }
        // Walks back to the start of the run: with [text, image, image, image, text], a tap at
        // index 3 moves first to 1, and the loop below collects the row ids at indexes 1 to 3.
        int first = position;
        while (first > 0 && records.get(first - 1).mediaType == MessageStore.IMAGE) {
            first--;
        }
        List<Long> rows = new ArrayList<>();
        for (int i = first; i < records.size() && records.get(i).mediaType == MessageStore.IMAGE; i++) {
            rows.add(records.get(i).rowId);
        }
        startActivity(MediaAlbumActivity.createIntent(this, rows));
    }

    /** The user acknowledged the contact's number change in its dialog: the banner goes. */
    @Override
    public void onChangeNumber(ContactEntry contact, Jid2 jid) {
        // The change is acknowledged with the tracker before the banner is hidden.
        ChangeNumberTracker.getInstance().acknowledge((UserJid) contact.jid);
        changeNumberBanner.setDismissed(true);
    }

    @Override
    public void showFragment(DialogFragment dialogFragment) {
        // The dialog is shown with no tag.
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        PrivacySettings.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PrivacySettings.onResume(this);
        // Other screens (the media composer, the pickers) may have added messages.
        runOnUiThread(new UpdateRunnable(menuController));
        // Runs on every resume, which catches messages that arrived while the screen was paused.
        sendReadReceipts();
        // Groups and broadcast lists show the line at once from what is stored, while single chats
        // subscribe and redraw the line whenever their presence arrives.
        if (GeneralUtils.isGroupJid(chatJid) || UserJidListHelper.isBroadcastKey(storeJid)) {
            showPresence();
        } else {
            PresenceManager.getInstance().subscribe(storeJid, this::showPresence);
        }
        PaymentConversationRows.show(findViewById(R.id.conversation_payment_rows), storeJid);
    }

    @Override
    protected void onDestroy() {
        // Without this, the shared observer would keep the finished activity and go on reloading
        // its adapter.
        ChatObservers.INSTANCE.rows.listeners.remove(rowListener);
        PrivacySettings.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.conversation, menu);
        MenuItem video = menu.findItem(R.id.menuitem_video_call);
        MenuItem voice = menu.findItem(R.id.menuitem_voice_call);
        // Group chats and single chats have separate options for hiding the call buttons.
        if (GeneralUtils.isGroupJid(chatJid)) {
            SettingsActivity.videoCallBHideG(video);
            SettingsActivity.voiceCallBHideG(voice);
        } else {
            SettingsActivity.videoCallBHide(video);
            SettingsActivity.voiceCallBHide(voice);
        }
        // Binding runs after the hide calls and acts only on items that have an action view.
        bindCallAction(video, R.string.video_call);
        bindCallAction(voice, R.string.voice_call);
        MenuView.setMenuS(menu);
        MenuView.setMenuE(menu);
        // These items are added in code after the inflated menu, all in group 0 and with order 0.
        menu.add(0, R.id.menuitem_media_gallery, 0, R.string.all_media);
        menu.add(0, R.id.menuitem_attach_gallery, 0, R.string.attach_gallery);
        menu.add(0, R.id.menuitem_sticker_search, 0, R.string.sticker_search);
        menu.add(0, R.id.menuitem_gif_search, 0, R.string.gif_search);
        menu.add(0, R.id.menuitem_view_catalog, 0, R.string.catalog_view);
        return true;
    }

    /** The call buttons shown in the bar: a tap selects their item, a long press shows their label. */
    private void bindCallAction(MenuItem item, int label) {
        // getActionView returns null when the item has no action view, and then nothing is bound.
        View action = item.getActionView();
        if (action != null) {
            action.setOnClickListener(new MenuItemClickListener(menuController, item));
            action.setOnLongClickListener(new ToastLongClickListener(menuController, label));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrivacySettings.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch opens its screen or dialog with chatJid's raw string, and the method reports
        // every item as handled.
        int id = item.getItemId();
        if (id == R.id.menuitem_media_gallery) {
            startActivity(new Intent(this, MediaGalleryActivity.class).putExtra("jid", chatJid.getRawString()));
        } else if (id == R.id.menuitem_sticker_search) {
            StickerSearchDialogFragment.show(this, Jid2.fromString(chatJid.getRawString()));
        } else if (id == R.id.menuitem_gif_search) {
            GifSearchDialogFragment.show(this, Jid2.fromString(chatJid.getRawString()));
        } else if (id == R.id.menuitem_attach_gallery) {
            startActivityForResult(new Intent(this, MediaPicker.class).putExtra("jid", chatJid.getRawString()), 0);
        } else if (id == R.id.menuitem_view_catalog) {
            // The catalog opens for this chat's jid with from_link set to true.
            startActivity(new Intent(this, ProductListActivity.class).putExtra("cache_jid", chatJid.getRawString()).putExtra("from_link", true));
        } else if (id == R.id.menuitem_media_visibility) {
            showFragment(ChatMediaVisibilityDialog.newInstance(chatJid.getRawString()));
        } else if (id == R.id.menuitem_voice_call || id == R.id.menuitem_video_call) {
            // The device's call engine is not here (see the Voip stand-in): the call cannot start.
            globalUi.showToast(R.string.calls_unavailable, Toast.LENGTH_SHORT);
        } else {
            // Any item not matched above is handed to MenuView.
            MenuView.onCreateOptionsMenu(this, item);
        }
        return true;
    }

    /** Shows a product message of the chat; a tap on it opens the product once its thumbnail is read. */
    public void addProductMessage(ProductMessage message) throws IOException {
        // The product is stored first, stamped with the current time, and only then shown.
        messageStore.insertProductMessage(storeJid, message, System.currentTimeMillis());
        // The row is inflated with the container's layout parameters but not attached (false)
        // until addView below.
        View row = getLayoutInflater().inflate(R.layout.conversation_row_product, findViewById(R.id.conversation_messages), false);
        ((TextView) row.findViewById(R.id.product_message_title)).setText(message.name);
        ProductThumbnailCallback callback = new ProductThumbnailCallback(new ThumbnailCache(message), this, CatalogCacheManager.getInstance(), row, false, 5, LocaleProvider.getInstance());
        // The thumbnail bytes are decoded again on every tap, and a message with no thumbnail
        // passes a null bitmap.
        row.setOnClickListener(v -> callback.onThumbnailLoaded(v, message.thumbnail == null ? null : BitmapFactory.decodeByteArray(message.thumbnail, 0, message.thumbnail.length), message));
        ((ViewGroup) findViewById(R.id.conversation_messages)).addView(row);
    }

    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /** The chat's rows, in the first commit's row views: each message record as its text, sent ones on the right. */
    public final class MessagesAdapter extends BaseAdapter {
        /**
         * Replaced as a whole by reload and empty until the first reload.
         */
        public List<MessageBase> messages = new ArrayList<>();
        private final LinkTextOwner linkOwner = new LinkTextOwner(Conversation.this);
        /** Texts longer than this many characters show cut (the first commit names no limit). */
        private static final int READ_MORE_LIMIT = 1024;
        /**
         * Row ids of the texts the user has expanded; they stay for the adapter's lifetime, so an
         * expanded text remains whole across reloads and recycled rows.
         */
        private final Set<Long> readWhole = new HashSet<>();

        public void reload() {
            messages = messageStore.readRecords(storeJid);
            // The list redraws with the new records as soon as they are read.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so ids don't follow a message across reloads.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // This must equal the number of types getItemViewType returns (0 to 6), so that the
            // list only reuses a row for a message of the same type.
            return 7;
        }

        /** 0: a text row, 1: a location row, 2: a system message row, 3: an audio row, 4: a voice message row, 5: a contact card row, 6: a template row. */
        @Override
        public int getItemViewType(int position) {
            MessageBase message = messages.get(position);
            // The checks run in this order: contact, audio, template, location, system and then
            // text, so for example an audio message with messageType 1 gets type 4.
            if (message.mediaType == MessageStore.CONTACT || message.mediaType == MessageStore.CONTACT_ARRAY) {
                return 5;
            }
            if (message.mediaType == MessageStore.AUDIO) {
                return message.messageType == 1 ? 4 : 3;
            }
            if (message instanceof TemplateMessage) {
                return 6;
            }
            return message instanceof LocationMessage ? 1 : message.type != 0 ? 2 : 0;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            int type = getItemViewType(position);
            // A row is built only when none is offered for reuse, and a reused row already has the
            // class and layout of its type.
            if (row == null) {
                Context context = parent.getContext();
                // Types 0 and 6 share TextMessageRowView and differ only in the layout inflated
                // into it.
                row = type == 1 ? new LocationRowView(context) : type == 2 ? new MessageRowView(context)
                        : type == 3 ? new AudioRowView(context) : type == 4 ? new VoiceNoteRowView(context)
                        : type == 5 ? new ContactCardRowView(context) : new TextMessageRowView(context);
                // The layout is inflated into the row view itself, because the last argument is
                // true.
                LayoutInflater.from(context).inflate(type == 3 ? R.layout.audio_row_preview : type == 4 ? R.layout.voice_row_preview
                        : type == 5 ? R.layout.contact_card_preview : type == 6 ? R.layout.conversation_row_template : R.layout.conversation_row, (ViewGroup) row, true);
                if (type == 5) {
                    // The holder is created once per row and kept in the tag for every later bind.
                    row.setTag(new ContactsPreviewHolder(row));
                }
            }
            MessageBase message = messages.get(position);
            if (type == 5) {
                // A CONTACT record becomes a SingleContactMessage and a CONTACT_ARRAY record a
                // ChatMessage; only the key is carried over.
                ChatMessage card = message.mediaType == MessageStore.CONTACT ? new SingleContactMessage() : new ChatMessage();
                card.key = message.key;
                ((ContactsPreviewHolder) row.getTag()).bind(card, message.getText(), null, workers);
                return row;
            }
            if (type == 3 || type == 4) {
                AudioMessage audio = messageStore.getAudioMessage(message);
                if (audio != null) {
                    ((PreviewOwnerBase) row.findViewById(R.id.audio_preview)).bind(audio);
                }
                return row;
            }
            if (type == 6) {
                DynamicButtonsLayout buttons = row.findViewById(R.id.dynamic_buttons);
                // The buttons are set first and then listeners are attached to the children by
                // index, so child i gets the label of button i.
                buttons.setButtons(((TemplateMessage) message).template.buttons);
                // A tap on a button chooses it: its label goes to the chat as the reply.
                for (int i = 0; i < buttons.getChildCount(); i++) {
                    String label = buttons.buttons.get(i).label;
                    // Each listener keeps its own label, and a tap sends it with no preview
                    // through send.
                    buttons.getChildAt(i).setOnClickListener(v -> send(label, null));
                }
            }
            TextEmojiLabel text = row.findViewById(R.id.message_text);
            // Text and template rows show the full text with the read more cut, while the other
            // types show a description of the message.
            if (type == 0 || type == 6) {
                showText(text, message);
            } else {
                text.setText(ConversationRowText.describe(Conversation.this, message));
            }
            // A message with a non-zero type is a system line and is centered; otherwise sent
            // messages sit at the end and received ones at the start.
            boolean system = message.type != 0;
            ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity = system ? Gravity.CENTER_HORIZONTAL
                    : message.key.fromMe ? Gravity.END : Gravity.START;
            // The drawables are cleared on every bind, because a reused row keeps whatever the
            // previous message left on it.
            text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (!system) {
                // The mod marks a message that it kept after its sender revoked it.
                ChatMessage bound = new ChatMessage();
                bound.messageKey = message.key;
                PrivacySettings.isMRevoked(bound, text);
            }
            // Text selection is turned on for ordinary messages but not for locations.
            if (!system && !(message instanceof LocationMessage)) {
                SettingsActivity.textSelect(text);
            }
            return row;
        }

        /** The text row's text, cut at the limit with a "Read more" that shows it whole on a tap, unless the mod's option shows long texts whole. */
        private void showText(TextEmojiLabel view, MessageBase message) {
            CharSequence whole = ConversationRowText.describe(Conversation.this, message);
            // A limit of 0 from the option means texts are always shown whole.
            int limit = SettingsActivity.readmore(READ_MORE_LIMIT);
            // For example, with a limit of 1024 a text of 1500 characters shows its first 1024,
            // then "… " and the read more link, unless its row id is already in readWhole.
            if (limit == 0 || whole == null || whole.length() <= limit || readWhole.contains(message.rowId)) {
                linkOwner.setText(view, whole);
                return;
            }
            SpannableStringBuilder cut = new SpannableStringBuilder(whole, 0, limit).append("\u2026 ");
            int start = cut.length();
            cut.append(getString(R.string.conversation_read_more)).setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Once the row id is recorded, the redraw shows the text whole on the next
                    // bind.
                    readWhole.add(message.rowId);
                    notifyDataSetChanged();
                }
            }, start, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkOwner.setText(view, cut);
            // The clickable span gets taps only through LinkMovementMethod.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
