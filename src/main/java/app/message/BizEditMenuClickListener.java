/*
 * Forwards a view click to the edit-collection activity as though the stored menu item had been
 * chosen from its options menu, so the view acts exactly like that item.
 */
package app.message;

import android.view.MenuItem;
import android.view.View;

import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;

public final class BizEditMenuClickListener implements View.OnClickListener {
    public final BizEditCollectionActivity activity;
    public final MenuItem item;

    public BizEditMenuClickListener(BizEditCollectionActivity activity, MenuItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onOptionsItemSelected(this.item);
    }
}
