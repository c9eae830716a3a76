/*
 * The base for the app's RecyclerView adapters. The item count comes from getMediaCount and is
 * zero unless a subclass overrides one of the two.
 */
package app.message;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters. Code outside the adapter reports a change of the whole data set
 * through observable.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final DataObservable observable = new DataObservable();

    /** By default the list holds the media count that a sectioned gallery gives. */
    @Override
    public int getItemCount() {
        return getMediaCount();
    }

    public int getMediaCount() {
        return 0;
    }

    /**
     * Because this is an inner class, notifyChanged reaches the enclosing adapter's
     * notifyDataSetChanged, which rebinds every row.
     */
    public class DataObservable {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
