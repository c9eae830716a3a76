package app.message;

import java.util.List;

/**
 * Exposes load state, collections and paging for a list with selection.
 */
public interface SelectionMode {
    public StateBus getLoadState();
    public List getCollections();
    public boolean hasNextPage();
    public void updateItem(final String str, final boolean z);

    /** Whether a selection is being made, so that a tap selects instead of opening. */
    public boolean isActive();

    public boolean isSelected(String productId);

    /** Tells the rows each product id whose selection changed; null when rows need not hear. */
    public ObservableValue getSelectionObservable();
}
