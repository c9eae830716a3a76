package app.message;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item decoration that sets the offsets around each item.
 */
public abstract class ItemDecoration extends RecyclerView.ItemDecoration {
    public abstract void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, ItemState state);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets(outRect, view, parent, new ItemState());
    }
}
