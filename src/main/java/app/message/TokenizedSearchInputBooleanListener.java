/*
 * Consumes search-active updates. A null value counts as false, the flag is stored on the input,
 * and the layout is updated.
 */
package app.message;

import com.whatsapp.search.views.TokenizedSearchInput;

import java.util.function.Consumer;

public final class TokenizedSearchInputBooleanListener implements Consumer {
    public final TokenizedSearchInput input;

    public TokenizedSearchInputBooleanListener(TokenizedSearchInput tokenizedSearchInput) {
        this.input = tokenizedSearchInput;
    }

    @Override
    public final void accept(Object obj) {
        TokenizedSearchInput tokenizedSearchInput = this.input;
        Boolean searchActive = (Boolean) obj;
        tokenizedSearchInput.searchActive = searchActive != null ? searchActive.booleanValue() : false;
        // The layout refresh runs for every value received, even when the flag is unchanged.
        tokenizedSearchInput.updateLayout();
    }
}
