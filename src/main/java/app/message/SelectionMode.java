package app.message;

import java.util.List;

/**
 * Exposes load state, collections and paging for a list with selection.
 */
public interface SelectionMode {
    public EventBus2 getLoadState();
    public List getCollections();
    public boolean hasNextPage();
    public void updateItem(final String str, final boolean z);
}
