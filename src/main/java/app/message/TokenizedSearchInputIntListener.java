/*
 * Applies a selected type filter to a TokenizedSearchInput by rebuilding its type token and then
 * signalling a filter change.
 */
package app.message;

import com.whatsapp.search.views.TokenizedSearchInput;

import java.util.function.Consumer;

public final class TokenizedSearchInputIntListener implements Consumer {
    public final TokenizedSearchInput input;

    public TokenizedSearchInputIntListener(TokenizedSearchInput tokenizedSearchInput) {
        this.input = tokenizedSearchInput;
    }

    @Override
    public final void accept(Object obj) {
        TokenizedSearchInput tokenizedSearchInput = this.input;
        Integer selectedType = (Integer) obj;
        // Skipped while no view model exists, or when the type equals the current one under a
        // null-aware comparison. This avoids redundant token rebuilds and filter callbacks.
        if (tokenizedSearchInput.viewModel != null && !ObjectUtils.areEqual(tokenizedSearchInput.selectedType, selectedType)) {
            tokenizedSearchInput.selectedType = selectedType;
            tokenizedSearchInput.updateTypeToken();
            tokenizedSearchInput.onFiltersChanged();
        }
    }
}
