/*
 * Keeps a catalog list's rows in displayItems, with the list's owner, its helpers and its load
 * session fixed at construction. Subclasses fill the list and create holders, and the row count
 * always follows the list's size.
 */
package app.message;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the catalog lists: the rows shown are displayItems, in order.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final UserJid userJid;
    public final MeManager meManager;
    public final ActivityHelper activityHelper;
    public final CatalogLoadSession loadSession;
    public final List displayItems = new ArrayList();

    public BaseListAdapter(UserJid userJid, MeManager meManager, ActivityHelper activityHelper, CatalogLoadSession loadSession) {
        this.userJid = userJid;
        this.meManager = meManager;
        this.activityHelper = activityHelper;
        this.loadSession = loadSession;
    }

    @Override
    public int getItemCount() {
        // The count is read straight from displayItems, so any change to that list must be
        // followed by a notify call, or the RecyclerView works from a stale count.
        return displayItems.size();
    }
}
