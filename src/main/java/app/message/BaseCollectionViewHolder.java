/*
 * Binds a collection header row from a DescriptionDisplayItem: the title is set here and the
 * description is left to the subclass. The constructor finds the child views once and wires the
 * see-all link to the subclass's openProductList for the user id it was given. The holder is meant
 * for description rows only, because bind casts its item.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.WaTextView;
import com.whatsapp.jid.UserJid;

/**
 * A collection header row: the collection's name and description, and its "see all" link that
 * opens the collection's product list.
 */
public abstract class BaseCollectionViewHolder extends CatalogViewHolder {
    public final MessageFormatter whatsAppLocale;
    public final WaTextView descriptionView;
    public final TextView titleView;
    public final BaseCatalogAdapter adapter;
    public final CollectionProvider collectionProductIndexListener;

    public BaseCollectionViewHolder(MeManager meManager, ActivityHelper activityUtils, MessageFormatter whatsAppLocale, UserJid userJid, View itemView, BaseCatalogAdapter adapter, CollectionProvider collectionProductIndexListener) {
        super(itemView);
        this.whatsAppLocale = whatsAppLocale;
        this.adapter = adapter;
        this.collectionProductIndexListener = collectionProductIndexListener;
        this.titleView = itemView.findViewById(R.id.collection_title);
        this.descriptionView = itemView.findViewById(R.id.collection_description);
        // The listener captures the user id passed to the constructor, so the link always opens
        // the list for that user, even if the adapter's owner changes later.
        itemView.findViewById(R.id.collection_see_all).setOnClickListener(v -> openProductList(userJid));
    }

    @Override
    public void bind(ListItemBase item) {
        // The item must be a DescriptionDisplayItem, or this cast throws a ClassCastException.
        this.titleView.setText(((DescriptionDisplayItem) item).collectionName);
        bindDescription((DescriptionDisplayItem) item);
    }

    public abstract void bindDescription(DescriptionDisplayItem displayItem);

    public abstract void openProductList(UserJid userJid);
}
