/*
 * Keeps its own list of results and binds each row by loading the sticker's file through the thumb
 * loader. A tap goes through SettingsActivity.showSendConfirmation before the selection listener
 * hears of it.
 */
package app.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Business5.R;
import com.app.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of stickers; a tap sends one, after the mod's confirmation when that is on
 * (SettingsActivity.showSendConfirmation). hasQuery tells whether the results answer a query.
 */
public class StickerAdapter extends AdapterBase {
    public final StickerSelectionListener selectionListener;
    public final MediaThumbLoader imageLoader;
    public final List<Sticker> results = new ArrayList<>();
    public boolean hasQuery;

    public StickerAdapter(StickerSelectionListener selectionListener, MediaThumbLoader imageLoader) {
        this.selectionListener = selectionListener;
        this.imageLoader = imageLoader;
    }

    /**
     * The list is copied into the adapter's own, so later changes to the caller's list do not
     * reach the grid; a null list empties it.
     */
    public void setResults(List list) {
        this.results.clear();
        if (list != null) {
            this.results.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_picker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Sticker sticker = this.results.get(position);
        // The item layout must hold the ImageView as the first child of its root group, or this
        // cast fails.
        ImageView image = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);
        String key = sticker.file.getAbsolutePath();
        // The old image is cleared first so a recycled row does not show the previous sticker
        // while the new one loads.
        image.setImageDrawable(null);
        // The file's absolute path serves both as the bitmap's id for the loader and as the key
        // handed to the callback together with the view.
        this.imageLoader.load(new BitmapLoader() {
            @Override
            public Bitmap loadBitmap() {
                return BitmapFactory.decodeFile(key);
            }

            @Override
            public String getId() {
                return key;
            }
        }, new TagCheckingImageCallback(image, key));
        // The tap reads getAdapterPosition when it fires, not the bound position, so it reports
        // where the row is now; origin is always 0.
        SettingsActivity.showSendConfirmation(holder.itemView, v -> this.selectionListener.onStickerSelected(sticker, 0, holder.getAdapterPosition()));
    }
}
