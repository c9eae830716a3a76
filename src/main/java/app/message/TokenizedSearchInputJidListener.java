/*
 * Applies a selected contact filter to a TokenizedSearchInput. It refreshes the contact token and
 * hint before signalling the filter change.
 */
package app.message;

import com.whatsapp.jid.UserJid;
import com.whatsapp.search.views.TokenizedSearchInput;

import java.util.function.Consumer;

public final class TokenizedSearchInputJidListener implements Consumer {
    public final TokenizedSearchInput input;

    public TokenizedSearchInputJidListener(TokenizedSearchInput tokenizedSearchInput) {
        this.input = tokenizedSearchInput;
    }

    @Override
    public final void accept(Object obj) {
        TokenizedSearchInput tokenizedSearchInput = this.input;
        UserJid userJid = (UserJid) obj;
        // The comparison is by reference, so only a different UserJid object triggers updates.
        // Nothing happens while the view model is null.
        if (tokenizedSearchInput.viewModel != null && tokenizedSearchInput.selectedContact != userJid) {
            tokenizedSearchInput.selectedContact = userJid;
            tokenizedSearchInput.updateContactToken();
            tokenizedSearchInput.updateContactHint();
            tokenizedSearchInput.onFiltersChanged();
        }
    }
}
