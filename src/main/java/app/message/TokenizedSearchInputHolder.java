/*
 * Holds a reference to a TokenizedSearchInput and has no behavior of its own.
 */
package app.message;

import com.whatsapp.search.views.TokenizedSearchInput;

public class TokenizedSearchInputHolder {
    public final TokenizedSearchInput input;

    public TokenizedSearchInputHolder(TokenizedSearchInput tokenizedSearchInput) {
        this.input = tokenizedSearchInput;
    }
}
