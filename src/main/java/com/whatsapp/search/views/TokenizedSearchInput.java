/*
 * Shows the search text and two tokens, and keeps the view model as the source of truth. Token
 * clicks clear the contact or the type in the view model. Typing stores the query there and reruns
 * the search. Observers registered in bind follow the view model's contact, type, active state and
 * token visibility. The fields below hold the latest values that updateLayout and the update
 * methods read. bind must run after inflation, because it uses searchEditText. It must also run
 * before any token click or text change, because those paths use viewModel.
 */
package com.whatsapp.search.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import app.message.MessageStore;
import app.message.SearchViewModel;
import app.message.TokenizedSearchInputAccessibilityDelegate;
import app.message.TokenizedSearchInputBooleanListener;
import app.message.TokenizedSearchInputIntListener;
import app.message.TokenizedSearchInputJidListener;
import app.message.TokenizedSearchInputVisibilityListener;

/**
 * The message search box: the contact token and the message type token in front of the text.
 * Tapping a token removes it.
 */
public class TokenizedSearchInput extends LinearLayout {
    /** The text part of the search box. */
    public static class QueryEditText extends EditText {
        public QueryEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public CharSequence getQueryText() {
            return getText();
        }
    }

    /**
     * Assigned only in bind, so it is null until then.
     */
    public SearchViewModel viewModel;
    /**
     * Null means no contact filter. That hides the contact token and sets the generic hint.
     */
    public UserJid selectedContact;
    /**
     * Null means no type filter. A non-null value is compared with MessageStore.LOCATION to pick
     * the token's label.
     */
    public Integer selectedType;
    /**
     * Read by updateLayout, which enables or disables the text field.
     */
    public boolean searchActive;
    /**
     * Only the value 1 shows the tokens; any other value hides both.
     */
    public int tokenVisibility;
    public QueryEditText searchEditText;
    public TextView contactToken;
    public TextView typeToken;

    public TokenizedSearchInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views can be looked up only once inflation has finished, which is why this is not
        // done in the constructor.
        searchEditText = findViewById(R.id.search_input);
        contactToken = findViewById(R.id.search_contact_token);
        typeToken = findViewById(R.id.search_type_token);
        // One delegate is shared by both tokens.
        TokenizedSearchInputAccessibilityDelegate delegate = new TokenizedSearchInputAccessibilityDelegate(this);
        contactToken.setAccessibilityDelegate(delegate);
        typeToken.setAccessibilityDelegate(delegate);
        // Both tokens go to the same handler, which tells them apart by reference.
        contactToken.setOnClickListener(v -> removeToken(this, v));
        typeToken.setOnClickListener(v -> removeToken(this, v));
    }

    /** Follows the view model's tokens and state, and hands the typed text to it. */
    public void bind(SearchViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        // LiveData binds each observer to the owner's lifecycle: it is active only while the owner
        // is started and is removed when the owner is destroyed.
        viewModel.contact.observe(owner, new TokenizedSearchInputJidListener(this)::accept);
        viewModel.type.observe(owner, new TokenizedSearchInputIntListener(this)::accept);
        viewModel.active.observe(owner, new TokenizedSearchInputBooleanListener(this)::accept);
        viewModel.tokensVisible.observe(owner, new TokenizedSearchInputVisibilityListener(this)::accept);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including each keystroke, and stores the whole text, not
                // just the change.
                viewModel.query.setValue(s.toString());
                onFiltersChanged();
            }
        });
    }

    /** Removes the token that the view shows. */
    public static void removeToken(TokenizedSearchInput input, View view) {
        // The comparison is by identity. A view that is neither token changes nothing.
        if (view == input.contactToken) {
            input.viewModel.contact.setValue(null);
        } else if (view == input.typeToken) {
            input.viewModel.type.setValue(null);
        }
    }

    public void updateLayout() {
        searchEditText.setEnabled(searchActive);
        // Example: tokenVisibility 1 with a contact set and no type shows only the contact token;
        // tokenVisibility 0 hides both tokens even when both filters are set.
        int visibility = tokenVisibility == 1 ? VISIBLE : GONE;
        contactToken.setVisibility(selectedContact == null ? GONE : visibility);
        typeToken.setVisibility(selectedType == null ? GONE : visibility);
    }

    public void updateContactToken() {
        // The label is the contact's raw jid string. The layout is then recomputed, so the token
        // appears or disappears with the contact.
        contactToken.setText(selectedContact == null ? null : selectedContact.getRawString());
        updateLayout();
    }

    public void updateContactHint() {
        // With a contact, the hint names that contact's raw jid string; without one, it falls back
        // to the general search hint.
        searchEditText.setHint(selectedContact == null ? getContext().getString(R.string.search_messages)
                : getContext().getString(R.string.search_in_chat, selectedContact.getRawString()));
    }

    public void updateTypeToken() {
        // Every non-null type other than MessageStore.LOCATION gets the text label.
        typeToken.setText(selectedType == null ? null
                : getContext().getString(selectedType == MessageStore.LOCATION ? R.string.search_type_location : R.string.search_type_text));
        updateLayout();
    }

    /**
     * Each call starts a search through the view model, so typing searches once per edit.
     */
    public void onFiltersChanged() {
        viewModel.search();
    }
}
