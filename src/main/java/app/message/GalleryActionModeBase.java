/*
 * Implements ActionMode.Callback for a selection of messages. onCreateActionMode inflates the menu
 * and keeps each item in a field, so subclasses can adjust them in their own
 * onPrepareActionMode(Menu). The framework's prepare call first sets the title to the selection
 * count and then delegates. Forward is the only item handled here: it copies the selection and
 * opens a multi-choice dialog of chats, and the positive button sends the checked chats to
 * SendMediaMessageManager. Subclasses supply the selection, the ending of the mode and the
 * clean-up through the abstract methods.
 */
package app.message;

import android.app.AlertDialog;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.Business5.R;
import com.app.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The action mode over selected messages: its entries, of which a screen hides those it does not
 * offer, and forwarding the selection to chats the user picks, up to the mod's forward limit
 * (SettingsActivity.getFwd_lim_incr).
 */
public abstract class GalleryActionModeBase implements ActionMode.Callback {
    /**
     * The screen used as the dialog's context and for string lookups.
     */
    public final BizActivityBase activity;
    /**
     * Sends the forwards; its boolean result decides whether the mode ends.
     */
    public final SendMediaMessageManager sendMediaMessageManager;
    public MenuItem replyItem;
    public MenuItem copyItem;
    public MenuItem infoItem;
    public MenuItem editItem;
    public MenuItem addLabelItem;
    public MenuItem pinItem;
    public MenuItem quickReplyItem;
    public MenuItem reportItem;
    public MenuItem keepInChatItem;
    public MenuItem messageSenderItem;
    public MenuItem forwardItem;

    public GalleryActionModeBase(BizActivityBase activity, AbProps abProps, GlobalUi globalUI, Mentions mentions, SmbMenus smbMenus,
                                 MeManager meManager, ExecutorSupplier waWorkers, SmbStrings smbStrings, PreferencesStore wamRuntime,
                                 Preferences serverProps, ContactCache syncManager, WearConnector userActions, SmbDrawables smbDrawables,
                                 ActivityHelper activityUtils, AnalyticsLogger contactManager, DeepLinkHelper deepLinkHelper,
                                 ChatLockManager systemServices, ContactDisplayNameHelper waContactNames, MessageFormatter whatsAppLocale,
                                 GroupChatManager groupChatManager, SmbLabelsManager smbLabelsManager, SmbQuickReplyUtils smbQuickReplyUtils,
                                 StarredMessageStore starredMessageStore, ContactSync verifiedNameManager, MediaDownloadManager mediaDownloadManager,
                                 SyncStateStore companionDeviceManager, SendMediaMessageManager sendMediaMessageManager,
                                 ChatNavigator groupParticipantsManager, WearStore sharedPreferencesFactory) {
        this.activity = activity;
        this.sendMediaMessageManager = sendMediaMessageManager;
    }

    /** The selected messages by row id, or null once the mode has ended. */
    public abstract Map getSelectionMap();

    /**
     * Ends the action mode; it is called after a forward succeeds.
     */
    public abstract void finishMode();

    /**
     * Subclass hook for showing or hiding items; it runs on every prepare, after the title is set.
     */
    public abstract void onPrepareActionMode(Menu menu);

    /**
     * Subclass clean-up, given the framework mode wrapped in an ActionModeBase.
     */
    public abstract void onDestroyActionMode(ActionModeBase mode);

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // This must run before the lookups below, because the ids come from the inflated menu.
        // findItem gives null for an id the menu lacks.
        mode.getMenuInflater().inflate(R.menu.message_action_mode, menu);
        this.replyItem = menu.findItem(R.id.menuitem_reply);
        this.copyItem = menu.findItem(R.id.menuitem_copy);
        this.infoItem = menu.findItem(R.id.menuitem_message_info);
        this.editItem = menu.findItem(R.id.menuitem_edit);
        this.addLabelItem = menu.findItem(R.id.menuitem_add_label);
        this.pinItem = menu.findItem(R.id.menuitem_pin);
        this.quickReplyItem = menu.findItem(R.id.menuitem_quick_reply);
        this.reportItem = menu.findItem(R.id.menuitem_report);
        this.keepInChatItem = menu.findItem(R.id.menuitem_keep_in_chat);
        this.messageSenderItem = menu.findItem(R.id.menuitem_message_sender);
        this.forwardItem = menu.findItem(R.id.menuitem_forward);
        // Returning true lets the mode start.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Map selection = getSelectionMap();
        // The title is the count as text, so three selected messages show "3" and a null selection
        // shows "0".
        mode.setTitle(String.valueOf(selection == null ? 0 : selection.size()));
        onPrepareActionMode(menu);
        // Returning true tells the framework the menu may have changed.
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // A null selection means the mode has ended, so the click falls through to false.
        if (item.getItemId() == R.id.menuitem_forward && getSelectionMap() != null) {
            // The values are copied into a new list, so later changes to the selection map do not
            // alter what is forwarded.
            chooseChatsToForward(new ArrayList<ChatMessage>(getSelectionMap().values()));
            return true;
        }
        // Returning false reports the item as not handled here.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Wraps the framework mode for the subclass hook.
        onDestroyActionMode(new ActionModeBase(mode));
    }

    /** Asks for the chats to forward to, then forwards, or tells the limit when too many are picked. */
    public void chooseChatsToForward(List<ChatMessage> messages) {
        // The dialog rows are the raw chat jid strings in the store's order, and picked[i] mirrors
        // row i.
        List<String> chats = MessageStore.getInstance().getChatJids();
        // Every row starts unchecked, and the listener below sets each entry as the user taps it.
        boolean[] picked = new boolean[chats.size()];
        new AlertDialog.Builder(this.activity)
                .setTitle(R.string.forward_to)
                .setMultiChoiceItems(chats.toArray(new String[0]), picked, (dialog, which, checked) -> picked[which] = checked)
                .setPositiveButton(R.string.forward, (dialog, which) -> {
                    // The targets are rebuilt from the checked flags in the store's order.
                    // Checking none passes an empty list to forward.
                    List<Jid2> targets = new ArrayList<>();
                    for (int i = 0; i < picked.length; i++) {
                        if (picked[i]) {
                            // Each chosen string is parsed back into a Jid2.
                            targets.add(Jid2.fromString(chats.get(i)));
                        }
                    }
                    // A true result ends the mode; a false one keeps the selection open.
                    if (this.sendMediaMessageManager.forward(messages, targets)) {
                        finishMode();
                    } else {
                        // The toast fills forward_limit with the value
                        // SettingsActivity.getFwd_lim_incr gives for MAX_FORWARD_CHATS.
                        Toast.makeText(this.activity, this.activity.getString(R.string.forward_limit,
                                SettingsActivity.getFwd_lim_incr(SendMediaMessageManager.MAX_FORWARD_CHATS)), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
