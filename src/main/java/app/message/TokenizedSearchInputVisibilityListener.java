/*
 * Turns token visibility updates into 1 for true and 0 for false or null, stores the result on the
 * input and updates its layout.
 */
package app.message;

import com.whatsapp.search.views.TokenizedSearchInput;

import java.util.function.Consumer;

public final class TokenizedSearchInputVisibilityListener implements Consumer {
    public final TokenizedSearchInput input;

    public TokenizedSearchInputVisibilityListener(TokenizedSearchInput tokenizedSearchInput) {
        this.input = tokenizedSearchInput;
    }

    @Override
    public final void accept(Object obj) {
        TokenizedSearchInput tokenizedSearchInput = this.input;
        Boolean visible = (Boolean) obj;
        tokenizedSearchInput.tokenVisibility = (visible != null ? visible.booleanValue() : false) ? 1 : 0;
        // The layout is updated for every value received, including repeated ones.
        tokenizedSearchInput.updateLayout();
    }
}
