/*
 * Builds the chat list from MessageStore.listChats and the per-chat flags kept in the "chat_list"
 * preferences under "archived/<jid>" and "pinned/<jid>". loadChats sorts the jids into archived,
 * pinned and pinned-archived lists. refreshList uses those lists to choose the chats this fragment
 * shows (archived or not, by archivedOnly), put pinned ones first, and feed ChatsAdapter. Five
 * observers get this fragment; they are registered in onCreateView and removed in onDestroyView. A
 * change that arrives before the adapter exists only sets listState.needsRefresh. The long-press
 * menu toggles the flags and redraws the list.
 */
package com.whatsapp.conversationslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.Business5.R;
import com.app.settings.MenuView;
import com.app.settings.SettingsActivity;
import com.whatsapp.label.LabelChatDialog;
import com.whatsapp.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import app.message.ChatObservers;
import app.message.ContactManager;
import app.message.ContactObservers;
import app.message.ChatsLoadCallback;
import app.message.ConnectionState;
import app.message.ConversationRowText;
import app.message.ConversationsContactObserver;
import app.message.ConversationsJidListener;
import app.message.ConversationsJidSetObserver;
import app.message.ConversationsResultHandler;
import app.message.ConversationsRowObserver;
import app.message.ConversationsUiObserver;
import app.message.DefaultFlags;
import app.message.GlobalUi;
import app.message.Jid2;
import app.message.MessageBase;
import app.message.MessageStore;
import app.message.SystemServices;
import app.message.TextMessage;
import com.whatsapp.jid.Jid;

/**
 * The chats list of the home screen: the chats that the message store holds, the one with the
 * newest message first, pinned chats on top and archived chats apart behind the "Archived" row.
 * A row opens its chat; a long press pins, archives or labels it.
 */
public class ConversationsFragment extends Fragment {
    /** Whether the list needs reading again. */
    public static final class ListState {
        /**
         * Set by updateConversation when no adapter exists yet. handleRefresh acts on it, and
         * refreshList clears it.
         */
        public boolean needsRefresh;
    }

    public final ListState listState = new ListState();
    public final GlobalUi globalUi = GlobalUi.getInstance();
    public final SystemServices systemServices = new SystemServices();
    public final DefaultFlags networkConfig = DefaultFlags.INSTANCE;
    public final ConnectionState connectionState = ConnectionState.getInstance();
    public final MessageStore messageStore = MessageStore.getInstance();
    public ChatsAdapter listAdapter;
    /**
     * Taken from the "archived" argument. True shows only archived chats and hides the archived
     * row.
     */
    public boolean archivedOnly;
    public int animationBehaviour;
    public TextView archivedRow;

    private final ConversationsContactObserver contactObserver = new ConversationsContactObserver(this);
    private final ConversationsJidListener jidListener = new ConversationsJidListener(this);
    private final ConversationsJidSetObserver jidSetObserver = new ConversationsJidSetObserver(this);
    private final ConversationsRowObserver rowObserver = new ConversationsRowObserver(this);
    private final ConversationsUiObserver uiObserver = new ConversationsUiObserver(this);

    public static ConversationsFragment newInstance(boolean archivedOnly) {
        ConversationsFragment fragment = new ConversationsFragment();
        Bundle args = new Bundle();
        args.putBoolean("archived", archivedOnly);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments read as false, which gives the home list.
        archivedOnly = getArguments() != null && getArguments().getBoolean("archived");
        View view = inflater.inflate(R.layout.conversations, container, false);
        ListView list = view.findViewById(android.R.id.list);
        SettingsActivity.hideDiv(list);
        archivedRow = view.findViewById(R.id.archived_row);
        // Tapping the archived row runs loadChats, which hands the three lists to a
        // ConversationsResultHandler.
        archivedRow.setOnClickListener(v -> loadChats(new ConversationsResultHandler(this)));
        view.findViewById(R.id.search_messages).setOnClickListener(v -> openSearch());
        listAdapter = new ChatsAdapter();
        list.setAdapter(listAdapter);
        // position indexes listAdapter.chats, the same list getView draws, so a tap opens the chat
        // of the row that was tapped.
        list.setOnItemClickListener((parent, row, position, id) ->
                launchActivity(MenuView.openChat(listAdapter.chats.get(position).jid.getRawString())));
        list.setOnItemLongClickListener((parent, row, position, id) -> {
            // Returning true consumes the long press, so the item click does not also fire.
            showChatMenu(row, listAdapter.chats.get(position).jid);
            return true;
        });
        ChatObservers observers = ChatObservers.INSTANCE;
        ContactObservers.getInstance().register(contactObserver);
        observers.jids.listeners.add(jidListener);
        observers.jidSets.listeners.add(jidSetObserver);
        observers.rows.listeners.add(rowObserver);
        observers.ui.listeners.add(uiObserver);
        // The first fill runs here, after the adapter and archivedRow are assigned, because
        // refreshList uses both.
        refreshList();
        SettingsActivity.setHideArchived(view);
        return view;
    }

    /** Chats may have changed while another screen showed. */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, since the flags or messages may have changed while another
        // screen showed.
        refreshList();
    }

    @Override
    public void onDestroyView() {
        // Removes the same instances registered in onCreateView, so no shared list keeps this
        // fragment after its view is gone.
        ChatObservers observers = ChatObservers.INSTANCE;
        ContactObservers.getInstance().unregister(contactObserver);
        observers.jids.listeners.remove(jidListener);
        observers.jidSets.listeners.remove(jidSetObserver);
        observers.rows.listeners.remove(rowObserver);
        observers.ui.listeners.remove(uiObserver);
        super.onDestroyView();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /** Reads the chats again and redraws the list. */
    public void refreshList() {
        // Cleared before reading, so the flag never outlives a read.
        listState.needsRefresh = false;
        // loadChats calls back synchronously, so this lambda runs before refreshList returns.
        loadChats((archived, pinned, pinnedArchived) -> {
            List<MessageStore.Chat> shown = new ArrayList<>();
            for (MessageStore.Chat chat : messageStore.listChats()) {
                // Keeps a chat when its archived state matches this view. The home list (false)
                // drops archived chats; the archived list (true) keeps only them.
                if (archived.contains(chat.jid) == archivedOnly) {
                    shown.add(chat);
                }
            }
            // Pinned chats first, each part keeping the newest-first order.
            List<MessageStore.Chat> ordered = new ArrayList<>();
            for (MessageStore.Chat chat : shown) {
                // A chat counts as pinned when it is in either pinned list. shown already holds
                // only one side, so only one of the two lists can match.
                if (pinned.contains(chat.jid) || pinnedArchived.contains(chat.jid)) {
                    ordered.add(chat);
                }
            }
            for (MessageStore.Chat chat : shown) {
                // Each chat appears once: unpinned chats follow the pinned ones in their original
                // order.
                if (!ordered.contains(chat)) {
                    ordered.add(chat);
                }
            }
            // The union of both pinned lists; getView uses it for the pin icon.
            listAdapter.pinned = new ArrayList<>(pinned);
            listAdapter.pinned.addAll(pinnedArchived);
            listAdapter.chats = ordered;
            listAdapter.notifyDataSetChanged();
            // Always shows the total of archived chats, whichever view this is.
            archivedRow.setText(getString(R.string.archived_chats, archived.size()));
            // Hidden in the archived view or when nothing is archived. Otherwise
            // SettingsActivity.archiCh handles the row.
            if (archivedOnly || archived.isEmpty()) {
                archivedRow.setVisibility(View.GONE);
            } else {
                SettingsActivity.archiCh(archivedRow);
            }
        });
    }

    /** Hands the archived chats, the pinned chats not archived and the pinned archived chats to the callback. */
    public void loadChats(ChatsLoadCallback callback) {
        SharedPreferences state = chatState();
        List<Jid2> archived = new ArrayList<>();
        List<Jid2> pinned = new ArrayList<>();
        List<Jid2> pinnedArchived = new ArrayList<>();
        for (MessageStore.Chat chat : messageStore.listChats()) {
            String jid = chat.jid.getRawString();
            // Chats with no flag stored read as neither archived nor pinned.
            boolean isArchived = state.getBoolean("archived/" + jid, false);
            boolean isPinned = state.getBoolean("pinned/" + jid, false);
            if (isArchived) {
                archived.add(chat.jid);
            }
            // A chat that is both pinned and archived goes to pinnedArchived, never to pinned, and
            // it is also in archived.
            if (isPinned) {
                (isArchived ? pinnedArchived : pinned).add(chat.jid);
            }
        }
        // Runs on the caller's thread before loadChats returns.
        callback.onResult(archived, pinned, pinnedArchived);
    }

    private SharedPreferences chatState() {
        return requireContext().getSharedPreferences("chat_list", Context.MODE_PRIVATE);
    }

    private void showChatMenu(View row, Jid2 jid) {
        SharedPreferences state = chatState();
        String pinKey = "pinned/" + jid.getRawString();
        String archiveKey = "archived/" + jid.getRawString();
        PopupMenu menu = new PopupMenu(requireContext(), row);
        // Item ids: 1 is pin, 2 is archive, 3 is label. Titles reflect each flag's value when the
        // menu is built.
        menu.getMenu().add(0, 1, 0, state.getBoolean(pinKey, false) ? R.string.unpin_chat : R.string.pin_chat);
        menu.getMenu().add(0, 2, 0, state.getBoolean(archiveKey, false) ? R.string.unarchive_chat : R.string.archive_chat);
        menu.getMenu().add(0, 3, 0, R.string.label_chat);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                // The flag is read again at click time, so the toggle starts from the current
                // value. setPinned may still refuse.
                setPinned(jid, !state.getBoolean(pinKey, false));
            } else if (item.getItemId() == 3) {
                new LabelChatDialog(requireContext(), jid).show();
            } else {
                // Covers item 2. apply changes the in-memory value at once, so refreshList already
                // sees the new archive state.
                state.edit().putBoolean(archiveKey, !state.getBoolean(archiveKey, false)).apply();
                refreshList();
            }
            return true;
        });
        menu.show();
    }

    /** Pins or unpins the chat; pinning past the limit (3, or the mod's) shows a toast instead. */
    public boolean setPinned(Jid2 jid, boolean pin) {
        SharedPreferences state = chatState();
        if (pin) {
            int count = 0;
            // Counts every pinned key that is true, including chats that are archived and chats no
            // longer listed. For example, with 3 pinned and a limit of 3, pinning a fourth is
            // refused.
            for (String key : state.getAll().keySet()) {
                if (key.startsWith("pinned/") && state.getBoolean(key, false)) {
                    count++;
                }
            }
            // The limit is whatever SettingsActivity.setPinnedChats returns when given 3.
            // Unpinning never checks the count.
            if (count >= SettingsActivity.setPinnedChats(3)) {
                globalUi.showToast(R.string.pin_limit, Toast.LENGTH_SHORT);
                return false;
            }
        }
        // Unpinning stores false instead of removing the key, which is why the count above checks
        // each value.
        state.edit().putBoolean("pinned/" + jid.getRawString(), pin).apply();
        refreshList();
        return true;
    }

    private void openSearch() {
        // Replaces this fragment's container with search and adds the change to the back stack, so
        // Back returns to the list.
        getParentFragmentManager().beginTransaction().replace(getId(), new SearchFragment()).addToBackStack(null).commit();
    }

    /** One chat's row changed: the list is read again, so that its order follows. */
    public static void updateConversation(ConversationsFragment fragment, Jid jid) {
        // The jid is not used; the whole list is read again. Before onCreateView there is no
        // adapter, so the reload waits on the flag.
        if (fragment.listAdapter != null) {
            fragment.refreshList();
        } else {
            fragment.listState.needsRefresh = true;
        }
    }

    public static void reloadConversations(ConversationsFragment fragment) {
        // Passing null is harmless because updateConversation ignores the jid.
        updateConversation(fragment, null);
    }

    public void handleRefresh() {
        // Does nothing unless a reload was deferred and the adapter now exists.
        if (listState.needsRefresh && listAdapter != null) {
            refreshList();
        }
    }

    public void applyAnimationBehaviour(int animationBehaviour) {
        // Only stored here.
        this.animationBehaviour = animationBehaviour;
    }

    public void handleItemSelected() {
        if (listAdapter != null) {
            // Redraws the rows from the current lists without reading the store again.
            listAdapter.notifyDataSetChanged();
        }
    }

    /** The rows: the chat's name, its unread count and its newest message. */
    public final class ChatsAdapter extends BaseAdapter {
        /**
         * refreshList replaces these lists whole rather than changing them in place.
         */
        public List<MessageStore.Chat> chats = new ArrayList<>();
        public List<Jid2> pinned = new ArrayList<>();

        @Override
        public int getCount() {
            return chats.size();
        }

        @Override
        public Object getItem(int position) {
            return chats.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the newest message's row id, so it changes when a new message arrives.
            return chats.get(position).lastRowId;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            if (row == null) {
                // A recycled row is reused. Every field is set below, so nothing stale is left
                // from its last chat.
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversations_row, parent, false);
            }
            MessageStore.Chat chat = chats.get(position);
            ((TextView) row.findViewById(R.id.conversations_row_contact_name)).setText(ContactManager.getInstance().getChatName(chat.jid));
            // A text's own words; other messages as their rows tell them.
            MessageBase last = messageStore.readRecord(chat.lastRowId);
            ((TextView) row.findViewById(R.id.single_msg_tv)).setText(last instanceof TextMessage ? chat.lastText : ConversationRowText.describe(parent.getContext(), last));
            // The unread count is asked of the store each time a row is bound; a row with none
            // hides its count.
            int unread = messageStore.countUnread(chat.jid);
            TextView unreadCount = row.findViewById(R.id.conversations_row_unread_count);
            unreadCount.setText(String.valueOf(unread));
            unreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            row.findViewById(R.id.pinned_icon).setVisibility(pinned.contains(chat.jid) ? View.VISIBLE : View.GONE);
            SettingsActivity.hideDiv(row.findViewById(R.id.divider), View.VISIBLE);
            return row;
        }
    }
}
