/*
 * Contract for a pager page: the pager asks each page for its view by position, hands the view
 * back to destroy, and attaches or detaches scroll listeners.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of a picker's pager: it makes and drops its view, and takes the pager's scroll listeners.
 */
public interface PageProvider {
    View createView(ViewGroup container, int position);

    void destroyView(ViewGroup container, int position, View view);

    void addScrollListener(RecyclerView.OnScrollListener listener);

    void removeScrollListener(RecyclerView.OnScrollListener listener);
}
