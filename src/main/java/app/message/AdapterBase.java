package app.message;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters. Code outside the adapter reports a change of the whole data set
 * through observable.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final DataObservable observable = new DataObservable();

    public class DataObservable {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
