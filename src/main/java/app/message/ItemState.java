package app.message;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list's state passed to an item decoration.
 */
public class ItemState {
    public final RecyclerView.State state;

    public ItemState(RecyclerView.State state) {
        this.state = state;
    }
}
