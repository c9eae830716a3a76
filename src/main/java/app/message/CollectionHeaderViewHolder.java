/*
 * Binds a collection header row and opens that collection's product list on request.
 * bindDescription formats the collection name and size into a description and hides the text view
 * when the result is empty. openProductList reads the header's display item and product index by
 * adapter position. It then starts BizCollectionProductListActivity through IntentNavigator with
 * the collection's id, title, name and index and the holder's source id.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.WaTextView;
import com.whatsapp.biz.collection.view.activity.BizCollectionProductListActivity;
import com.whatsapp.jid.UserJid;

public class CollectionHeaderViewHolder extends BaseCollectionViewHolder {
    public CollectionHeaderViewHolder(final MeManager meManager, final ActivityHelper activityUtils, final MessageFormatter whatsAppLocale, final UserJid userJid, final View itemView, final BaseCatalogAdapter collectionHeaderListener, final CollectionProvider getCollectionProductIndexListener) {
        super(meManager, activityUtils, whatsAppLocale, userJid, itemView, collectionHeaderListener, getCollectionProductIndexListener);
    }

    @Override
    public void bindDescription(DescriptionDisplayItem displayItem) {
        // Both branches below set the view's visibility, so a recycled holder never keeps the
        // previous item's visibility.
        Spannable description = MapUtils.buildCollectionDescription(this.whatsAppLocale, this.itemView.getContext(), displayItem.collectionName, displayItem.collectionSize);
        // The cast assumes MapUtils returns a SpannableStringBuilder. An empty description is
        // GONE, so the view takes no space; otherwise it is made VISIBLE.
        if (((SpannableStringBuilder) description).length() == 0) {
            this.descriptionView.setVisibility(View.GONE);
            return;
        }
        WaTextView descriptionView = this.descriptionView;
        descriptionView.setVisibility(View.VISIBLE);
        descriptionView.setText(description);
    }

    @Override
    public void openProductList(UserJid userJid) {
        int position = getPosition();
        // While the holder is not bound, nothing opens.
        if (position != RecyclerView.NO_POSITION) {
            // The cast requires the item at this holder's position to be a DescriptionDisplayItem;
            // any other item type there throws ClassCastException.
            DescriptionDisplayItem descriptionDisplayItem = (DescriptionDisplayItem) this.adapter.displayItems.get(position);
            // The provider may return null, and in that case a null collection index is passed on.
            ProductPosition productIndex = this.collectionProductIndexListener.getProductIndex(position);
            View view = this.itemView;
            Context context = view.getContext();
            Intent intent = new Intent(context, BizCollectionProductListActivity.class);
            IntentNavigator.navigate(intent, view.getContext(), userJid, descriptionDisplayItem.collectionId, descriptionDisplayItem.collectionTitle, descriptionDisplayItem.collectionName, productIndex == null ? null : productIndex.collectionIndex, this.sourceId);
        }
    }
}
