/*
 * Backs a RecyclerView of GIF previews from a list it owns. setGifs swaps the contents, notifies
 * observers and reports to the optional results listener, such as FavoriteGifResultsListener. Each
 * bound cell loads its preview through GifCache and sends the GIF's file as an image/gif
 * PickerResult on tap. A long press calls onLongPressed, which subclasses may override.
 */
package app.message;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.Business5.R;

/**
 * A grid of GIF previews: a tap picks the GIF, a long press stars or unstars it.
 */
public abstract class GifAdapterBase extends AdapterBase {
    public final List<Gif> gifs;
    public final GifCache gifCache;
    public final SelectionListener selectionListener;
    public final int previewSize;
    public GifResultsListener resultsListener;

    public GifAdapterBase(List<Gif> gifs, GifCache gifCache, SelectionListener selectionListener, int previewSize) {
        // A given list is used as is, not copied, and setGifs later clears and refills it. Null
        // starts an empty list.
        this.gifs = gifs == null ? new ArrayList<>() : gifs;
        this.gifCache = gifCache;
        this.selectionListener = selectionListener;
        this.previewSize = previewSize;
    }

    /** Shows the GIFs and tells the results listener whether there are any. */
    public void setGifs(List<Gif> gifs) {
        // The list is cleared before addAll, so passing this adapter's own list would empty it and
        // add nothing.
        this.gifs.clear();
        this.gifs.addAll(gifs);
        this.observable.notifyChanged();
        if (this.resultsListener != null) {
            // This is called after the notify, with true when at least one GIF is shown.
            this.resultsListener.onResultsAvailable(!this.gifs.isEmpty());
        }
    }

    @Override
    public int getItemCount() {
        return this.gifs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a GIF cell, and type 1 is a progress cell for positions past the list.
        return position < this.gifs.size() ? 0 : 1;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new RecyclerViewHolder(new ProgressBar(parent.getContext()));
        }
        ImageView view = new ImageView(parent.getContext());
        // Cells fill the column width at a fixed height of previewSize pixels, and the GIF is
        // cropped to fit.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.previewSize));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Progress cells have nothing to bind.
        if (position >= this.gifs.size()) {
            return;
        }
        Gif gif = this.gifs.get(position);
        this.gifCache.loadPreview(gif, (ImageView) holder.itemView);
        // The listeners are reset on every bind, so a recycled cell acts on the GIF now at its
        // position.
        holder.itemView.setOnClickListener(v -> this.selectionListener.onResult(new PickerResult(gif.file, "image/gif")));
        holder.itemView.setOnLongClickListener(v -> {
            onLongPressed(gif);
            return true;
        });
    }

    /** A long press on a GIF: stars it, or on the favorites page unstars it. */
    public void onLongPressed(Gif gif) {
        // This base version always stars the GIF and then shows the added toast.
        GifDataStore.getInstance().setFavorite(gif, true);
        UiServices.INSTANCE.globalUi.showToast(R.string.gif_added_to_favorites, Toast.LENGTH_SHORT);
    }
}
