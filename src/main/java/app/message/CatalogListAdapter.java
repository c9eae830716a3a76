/*
 * Adds a loading-row check and position notifications over BaseListAdapter.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.List;

/**
 * A catalog list whose first row may be a loading row while a pull to refresh is held.
 */
public abstract class CatalogListAdapter extends BaseListAdapter {
    /**
     * Set after the super constructor runs, so it points at the list displayItems held then; if
     * displayItems is reassigned later, this field still holds the old list.
     */
    public final List items = displayItems;

    public CatalogListAdapter(UserJid userJid, MeManager meManager, ActivityHelper activityHelper, CatalogLoadSession loadSession) {
        super(userJid, meManager, activityHelper, loadSession);
    }

    public boolean hasLoadingItem() {
        return !this.items.isEmpty() && this.items.get(0) instanceof LoadingItem;
    }

    public void notifyInserted(int position) {
        notifyItemInserted(position);
    }

    public void notifyRemoved(int position) {
        notifyItemRemoved(position);
    }
}
