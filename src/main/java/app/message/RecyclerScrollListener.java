package app.message;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listens to a list's scrolling.
 */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
}
