/*
 * Binds an UpsellBannerItem. The text shows the banner's resource and a tap runs its action, while
 * the close button counts a dismissal and removes the row from the adapter's list at once.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;

/**
 * The upsell banner row: its text opens what it suggests, its close button dismisses it.
 */
public class UpsellBannerViewHolder extends AnimatedViewHolder {
    public final TextView textView;
    public final View closeView;
    public final BaseCatalogAdapter adapter;

    public UpsellBannerViewHolder(MeManager meManager, ActivityHelper activityHelper, ChatLockManager systemServices, View itemView, BaseCatalogAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        this.textView = itemView.findViewById(R.id.catalog_upsell_banner_text);
        this.closeView = itemView.findViewById(R.id.catalog_upsell_banner_close);
    }

    @Override
    public void bind(ListItemBase item) {
        // The item must be an UpsellBannerItem, and any other item throws ClassCastException here.
        UpsellBanner banner = ((UpsellBannerItem) item).banner;
        this.textView.setText(banner.getText());
        this.textView.setOnClickListener(v -> banner.onClick());
        // The listeners are set again on each bind, which replaces the ones left from the row's
        // previous item.
        this.closeView.setOnClickListener(v -> {
            banner.dismiss();
            // The position is read at click time rather than at bind, because earlier removals
            // shift rows. NO_POSITION means the row is already gone or not yet laid out, so
            // nothing is removed. The list removal and notifyItemRemoved go together to keep the
            // adapter in step with its data.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                this.adapter.displayItems.remove(position);
                this.adapter.notifyItemRemoved(position);
            }
        });
    }
}
