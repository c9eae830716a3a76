/*
 * Watches a chat's entry and shows matching quick replies while the text is a "/" command. The
 * first such text starts a single load task. Keystrokes during the load only update pendingQuery,
 * which is applied when the load ends. Later keystrokes filter the loaded list at once. Choosing a
 * reply replaces the entry text and hides the picker.
 */
package com.whatsapp.quickreply;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.message.BusinessIntentFactory;
import app.message.Jid2;
import app.message.MediaThumbLoader;
import app.message.MessageFormatter;
import app.message.MessageSearchManagerBase;
import app.message.QuickReplyConfig;
import app.message.QuickReplyLoadTask;
import app.message.QuickReplyManager;
import app.message.QuickReplyPickerAdapter;
import app.message.SharedPreferencesFactory;
import app.message.SimpleTextWatcher;
import app.message.SystemServices;

/**
 * The quick reply picker above a chat's entry: typing "/" lists the replies whose shortcut starts
 * with what follows, those whose keywords match the chat's recent messages first; a tap puts the
 * reply into the entry.
 */
public class QuickReplyPickerView extends RecyclerView {
    public List quickReplies;
    public Set matchedQuickReplyIds;
    public String pendingQuery;
    public QuickReplyPickerAdapter adapter;
    public EditText entry;
    public Conversation conversation;

    public QuickReplyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Joins the picker to the chat's entry. */
    public void setup(Conversation conversation, EditText entry) {
        this.conversation = conversation;
        this.entry = entry;
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuickReplyPickerAdapter(BusinessIntentFactory.getInstance(), new SystemServices(),
                SharedPreferencesFactory.getInstance(), new MediaThumbLoader(), this);
        setAdapter(adapter);
        setVisibility(GONE);
        entry.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                onEntryChanged(text.toString());
            }
        });
    }

    public void onEntryChanged(String text) {
        // Only text that begins with "/" and has no space counts as a query: "/tha" asks for
        // "tha", while "/tha x" or "hello" hide the picker.
        if (!text.startsWith("/") || text.contains(" ")) {
            setVisibility(GONE);
            return;
        }
        String query = text.substring(1);
        if (quickReplies != null) {
            // Once the replies are loaded, filtering happens synchronously and no new load starts.
            filterQuickReplies(query);
            return;
        }
        // Loaded on the first "/"; the query typed meanwhile is applied when the load ends.
        boolean loading = pendingQuery != null;
        pendingQuery = query;
        // A pendingQuery that is already non-null is taken to mean a load is running, so only the
        // query is updated; no load starts for a chat with no jid.
        if (!loading && conversation.chatJid != null) {
            new QuickReplyLoadTask(Jid2.fromString(conversation.chatJid.getRawString()), null, QuickReplyManager.getInstance(),
                    this, MessageFormatter.getInstance(), MessageSearchManagerBase.getInstance()).execute();
        }
    }

    /** Shows the loaded replies whose shortcut starts with the query, in their loaded order. */
    public void filterQuickReplies(String query) {
        // Both sides are lowercased with Locale.ROOT, so matching does not depend on the device
        // language: "Th" matches "thanks", and the empty query after a lone "/" matches every
        // reply.
        String prefix = query.toLowerCase(Locale.ROOT);
        List<QuickReplyConfig> shown = new ArrayList<>();
        for (QuickReplyConfig reply : (List<QuickReplyConfig>) quickReplies) {
            if (reply.shortcut.toLowerCase(Locale.ROOT).startsWith(prefix)) {
                shown.add(reply);
            }
        }
        // The adapter gets a new list each time rather than an edited copy of the old one, and an
        // empty result hides the picker.
        adapter.items = shown;
        adapter.notifyDataSetChanged();
        setVisibility(shown.isEmpty() ? GONE : VISIBLE);
    }

    /** Puts the picked reply's message into the entry and closes the picker. */
    public void onQuickReplySelected(QuickReplyConfig reply) {
        // The whole entry, including the "/query", is replaced by the reply's content and the
        // cursor moves to its end; setText also runs the entry watcher again.
        entry.setText(reply.content);
        entry.setSelection(entry.getText().length());
        setVisibility(GONE);
    }
}
